/*
 * Supplies IonTvRootViewModel by resolving a SessionStore from the held provider on each get() and
 * passing it to the constructor through newInstance. create() only stores the provider, so the
 * session store is not looked up until get().
 */
package com.ixvano.iontv.navigation;

import com.ixvano.iontv.core.session.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IonTvRootViewModel_Factory implements Factory<IonTvRootViewModel> {
  private final Provider<SessionStore> sessionStoreProvider;

  public IonTvRootViewModel_Factory(Provider<SessionStore> sessionStoreProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public IonTvRootViewModel get() {
    return newInstance(sessionStoreProvider.get());
  }

  public static IonTvRootViewModel_Factory create(Provider<SessionStore> sessionStoreProvider) {
    return new IonTvRootViewModel_Factory(sessionStoreProvider);
  }

  public static IonTvRootViewModel newInstance(SessionStore sessionStore) {
    return new IonTvRootViewModel(sessionStore);
  }
}
