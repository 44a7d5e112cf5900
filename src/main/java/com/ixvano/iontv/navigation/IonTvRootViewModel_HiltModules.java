/*
 * Registers IonTvRootViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * BindsModule maps the key to the injected instance as a ViewModel, and KeyModule maps the same
 * key to true.
 */
package com.ixvano.iontv.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IonTvRootViewModel_HiltModules {
  private IonTvRootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IonTvRootViewModel.class)
    public abstract ViewModel binds(IonTvRootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IonTvRootViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
