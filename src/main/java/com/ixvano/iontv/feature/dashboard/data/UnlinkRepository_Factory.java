/*
 * Supplies UnlinkRepository instances built from four collaborators: the IonTvApi, the
 * SessionStore, a ConsentRepository and a SharingController. get() resolves each provider on every
 * call and passes the results to newInstance, which invokes the repository constructor; create()
 * builds a factory from the same four providers without resolving any of them.
 */
package com.ixvano.iontv.feature.dashboard.data;

import com.ixvano.iontv.core.api.IonTvApi;
import com.ixvano.iontv.core.session.SessionStore;
import com.ixvano.iontv.feature.consent.data.ConsentRepository;
import com.ixvano.iontv.feature.sharing.service.SharingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlinkRepository_Factory implements Factory<UnlinkRepository> {
  private final Provider<IonTvApi> apiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ConsentRepository> consentProvider;

  private final Provider<SharingController> sharingControllerProvider;

  public UnlinkRepository_Factory(Provider<IonTvApi> apiProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<ConsentRepository> consentProvider,
      Provider<SharingController> sharingControllerProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.consentProvider = consentProvider;
    this.sharingControllerProvider = sharingControllerProvider;
  }

  @Override
  public UnlinkRepository get() {
    // All four providers are asked for a value on each call, left to right, so each new repository
    // receives whatever instances those providers hand out at that moment.
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), consentProvider.get(), sharingControllerProvider.get());
  }

  public static UnlinkRepository_Factory create(Provider<IonTvApi> apiProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<ConsentRepository> consentProvider,
      Provider<SharingController> sharingControllerProvider) {
    return new UnlinkRepository_Factory(apiProvider, sessionStoreProvider, consentProvider, sharingControllerProvider);
  }

  public static UnlinkRepository newInstance(IonTvApi api, SessionStore sessionStore,
      ConsentRepository consent, SharingController sharingController) {
    return new UnlinkRepository(api, sessionStore, consent, sharingController);
  }
}
