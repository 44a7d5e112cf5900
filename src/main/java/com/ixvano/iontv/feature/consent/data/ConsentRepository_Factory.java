/*
 * Supplies ConsentRepository instances from three providers: the IonTvApi, the SessionStore and
 * the ServerClock. get() resolves all three on each call and passes them to newInstance, which
 * calls the repository constructor directly.
 */
package com.ixvano.iontv.feature.consent.data;

import com.ixvano.iontv.core.api.IonTvApi;
import com.ixvano.iontv.core.api.ServerClock;
import com.ixvano.iontv.core.session.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentRepository_Factory implements Factory<ConsentRepository> {
  private final Provider<IonTvApi> apiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ServerClock> serverClockProvider;

  public ConsentRepository_Factory(Provider<IonTvApi> apiProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<ServerClock> serverClockProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.serverClockProvider = serverClockProvider;
  }

  @Override
  public ConsentRepository get() {
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), serverClockProvider.get());
  }

  public static ConsentRepository_Factory create(Provider<IonTvApi> apiProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<ServerClock> serverClockProvider) {
    return new ConsentRepository_Factory(apiProvider, sessionStoreProvider, serverClockProvider);
  }

  /**
   * Argument order must match the ConsentRepository constructor (api, session store, clock). get()
   * relies on this method, so a constructor change means updating the parameters, the fields and
   * create() together.
   */
  public static ConsentRepository newInstance(IonTvApi api, SessionStore sessionStore,
      ServerClock serverClock) {
    return new ConsentRepository(api, sessionStore, serverClock);
  }
}
