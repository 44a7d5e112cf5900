/*
 * Registers ConsentViewModel in the view model map through two nested modules.
 */
package com.ixvano.iontv.feature.consent.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsentViewModel_HiltModules {
  private ConsentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected ConsentViewModel to a map of ViewModel entries keyed by its class, so a
     * lookup under that key yields this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConsentViewModel.class)
    public abstract ViewModel binds(ConsentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
