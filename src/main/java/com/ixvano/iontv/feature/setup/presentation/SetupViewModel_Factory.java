/*
 * Builds SetupViewModel instances for the Dagger graph from two providers, one for
 * BackgroundPermissions and one for DeviceSetupStore. Each get call asks both providers again and
 * passes the results to newInstance, which calls the constructor directly.
 */
package com.ixvano.iontv.feature.setup.presentation;

import com.ixvano.iontv.core.system.BackgroundPermissions;
import com.ixvano.iontv.core.system.DeviceSetupStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  private final Provider<BackgroundPermissions> permissionsProvider;

  private final Provider<DeviceSetupStore> setupStoreProvider;

  public SetupViewModel_Factory(Provider<BackgroundPermissions> permissionsProvider,
      Provider<DeviceSetupStore> setupStoreProvider) {
    this.permissionsProvider = permissionsProvider;
    this.setupStoreProvider = setupStoreProvider;
  }

  @Override
  public SetupViewModel get() {
    // The providers are asked in constructor-argument order, permissions first and then the setup
    // store; whether each call returns a new or a shared object depends on that provider's
    // binding.
    return newInstance(permissionsProvider.get(), setupStoreProvider.get());
  }

  public static SetupViewModel_Factory create(
      Provider<BackgroundPermissions> permissionsProvider,
      Provider<DeviceSetupStore> setupStoreProvider) {
    return new SetupViewModel_Factory(permissionsProvider, setupStoreProvider);
  }

  public static SetupViewModel newInstance(BackgroundPermissions permissions,
      DeviceSetupStore setupStore) {
    return new SetupViewModel(permissions, setupStore);
  }
}
