/*
 * Exposes the constant true from IonTvRootViewModel_HiltModules.KeyModule as a Factory<Boolean>.
 * get() boxes the value returned by provide().
 */
package com.ixvano.iontv.navigation;

import dagger.internal.Factory;

public final class IonTvRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IonTvRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IonTvRootViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class only on its first access, so INSTANCE is created lazily,
   * just once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final IonTvRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IonTvRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
