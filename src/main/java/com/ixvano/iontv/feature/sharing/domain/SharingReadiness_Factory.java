/*
 * Supplies SharingReadiness objects built from three dependencies: the session store, the consent
 * repository and the device setup store. The factory keeps one provider for each, get resolves all
 * three, and newInstance passes them straight to the SharingReadiness constructor. create takes
 * the providers in the constructor's parameter order.
 */
package com.ixvano.iontv.feature.sharing.domain;

import com.ixvano.iontv.core.session.SessionStore;
import com.ixvano.iontv.core.system.DeviceSetupStore;
import com.ixvano.iontv.feature.consent.data.ConsentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingReadiness_Factory implements Factory<SharingReadiness> {
  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ConsentRepository> consentProvider;

  private final Provider<DeviceSetupStore> setupStoreProvider;

  public SharingReadiness_Factory(Provider<SessionStore> sessionStoreProvider,
      Provider<ConsentRepository> consentProvider,
      Provider<DeviceSetupStore> setupStoreProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.consentProvider = consentProvider;
    this.setupStoreProvider = setupStoreProvider;
  }

  @Override
  public SharingReadiness get() {
    // All three are resolved again on each get call, in the order session, consent, setup, which
    // matches the constructor's parameters.
    return newInstance(sessionStoreProvider.get(), consentProvider.get(), setupStoreProvider.get());
  }

  public static SharingReadiness_Factory create(Provider<SessionStore> sessionStoreProvider,
      Provider<ConsentRepository> consentProvider,
      Provider<DeviceSetupStore> setupStoreProvider) {
    return new SharingReadiness_Factory(sessionStoreProvider, consentProvider, setupStoreProvider);
  }

  /**
   * Callers that already hold the three objects can use this to skip the providers entirely.
   */
  public static SharingReadiness newInstance(SessionStore sessionStore, ConsentRepository consent,
      DeviceSetupStore setupStore) {
    return new SharingReadiness(sessionStore, consent, setupStore);
  }
}
