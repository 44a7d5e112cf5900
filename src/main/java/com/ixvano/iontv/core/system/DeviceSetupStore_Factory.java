/*
 * Supplies DeviceSetupStore objects backed by a preferences DataStore. get() asks the stored
 * provider for the DataStore at call time and wraps it through newInstance; create() and
 * newInstance() reach the same constructor without holding a factory instance.
 */
package com.ixvano.iontv.core.system;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSetupStore_Factory implements Factory<DeviceSetupStore> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DeviceSetupStore_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DeviceSetupStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static DeviceSetupStore_Factory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DeviceSetupStore_Factory(dataStoreProvider);
  }

  public static DeviceSetupStore newInstance(DataStore<Preferences> dataStore) {
    return new DeviceSetupStore(dataStore);
  }
}
