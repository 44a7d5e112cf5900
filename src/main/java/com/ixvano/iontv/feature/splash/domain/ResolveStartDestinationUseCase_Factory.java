/*
 * Builds ResolveStartDestinationUseCase from three providers: a SessionStore, a ConsentRepository
 * and a DeviceSetupStore. Each get() resolves all three in that order and passes them to
 * newInstance, which calls the constructor directly. create() just wraps the providers.
 */
package com.ixvano.iontv.feature.splash.domain;

import com.ixvano.iontv.core.session.SessionStore;
import com.ixvano.iontv.core.system.DeviceSetupStore;
import com.ixvano.iontv.feature.consent.data.ConsentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolveStartDestinationUseCase_Factory implements Factory<ResolveStartDestinationUseCase> {
  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ConsentRepository> consentProvider;

  private final Provider<DeviceSetupStore> setupStoreProvider;

  public ResolveStartDestinationUseCase_Factory(Provider<SessionStore> sessionStoreProvider,
      Provider<ConsentRepository> consentProvider, Provider<DeviceSetupStore> setupStoreProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.consentProvider = consentProvider;
    this.setupStoreProvider = setupStoreProvider;
  }

  @Override
  public ResolveStartDestinationUseCase get() {
    // All three values are fetched here rather than when the factory is built. Constructing the
    // factory therefore resolves nothing, and any failure in a provider surfaces from this call.
    return newInstance(sessionStoreProvider.get(), consentProvider.get(), setupStoreProvider.get());
  }

  public static ResolveStartDestinationUseCase_Factory create(
      Provider<SessionStore> sessionStoreProvider, Provider<ConsentRepository> consentProvider,
      Provider<DeviceSetupStore> setupStoreProvider) {
    return new ResolveStartDestinationUseCase_Factory(sessionStoreProvider, consentProvider, setupStoreProvider);
  }

  /**
   * Needs no providers, so callers that already hold the three dependencies can build the use case
   * directly.
   */
  public static ResolveStartDestinationUseCase newInstance(SessionStore sessionStore,
      ConsentRepository consent, DeviceSetupStore setupStore) {
    return new ResolveStartDestinationUseCase(sessionStore, consent, setupStore);
  }
}
