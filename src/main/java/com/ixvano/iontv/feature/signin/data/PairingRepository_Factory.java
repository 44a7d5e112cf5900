/*
 * Builds PairingRepository instances from three held providers. Each get() resolves an IonTvApi, a
 * SessionStore and a DeviceName and hands them to newInstance, which calls the constructor.
 * create() only stores the providers, so no dependency is looked up until get() runs.
 */
package com.ixvano.iontv.feature.signin.data;

import com.ixvano.iontv.core.api.IonTvApi;
import com.ixvano.iontv.core.device.DeviceName;
import com.ixvano.iontv.core.session.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingRepository_Factory implements Factory<PairingRepository> {
  private final Provider<IonTvApi> apiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<DeviceName> deviceNameProvider;

  public PairingRepository_Factory(Provider<IonTvApi> apiProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<DeviceName> deviceNameProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.deviceNameProvider = deviceNameProvider;
  }

  @Override
  public PairingRepository get() {
    // Arguments follow the constructor's order: api, session store, device name. Whether each call
    // yields a shared or a new dependency depends on how each provider is bound, not on this
    // factory.
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), deviceNameProvider.get());
  }

  public static PairingRepository_Factory create(Provider<IonTvApi> apiProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<DeviceName> deviceNameProvider) {
    return new PairingRepository_Factory(apiProvider, sessionStoreProvider, deviceNameProvider);
  }

  public static PairingRepository newInstance(IonTvApi api, SessionStore sessionStore,
      DeviceName deviceName) {
    return new PairingRepository(api, sessionStore, deviceName);
  }
}
