/*
 * Builds HeartbeatRepository objects from a provider of IonTvApi and a provider of ServerClock;
 * get draws one of each and passes them to newInstance, which calls the constructor with the API
 * first and the clock second.
 */
package com.ixvano.iontv.feature.sharing.data;

import com.ixvano.iontv.core.api.IonTvApi;
import com.ixvano.iontv.core.api.ServerClock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeartbeatRepository_Factory implements Factory<HeartbeatRepository> {
  private final Provider<IonTvApi> apiProvider;

  private final Provider<ServerClock> serverClockProvider;

  public HeartbeatRepository_Factory(Provider<IonTvApi> apiProvider,
      Provider<ServerClock> serverClockProvider) {
    this.apiProvider = apiProvider;
    this.serverClockProvider = serverClockProvider;
  }

  @Override
  public HeartbeatRepository get() {
    return newInstance(apiProvider.get(), serverClockProvider.get());
  }

  public static HeartbeatRepository_Factory create(Provider<IonTvApi> apiProvider,
      Provider<ServerClock> serverClockProvider) {
    return new HeartbeatRepository_Factory(apiProvider, serverClockProvider);
  }

  /**
   * Because it is static, it can build the repository from dependencies already in hand, with no
   * factory object or providers.
   */
  public static HeartbeatRepository newInstance(IonTvApi api, ServerClock serverClock) {
    return new HeartbeatRepository(api, serverClock);
  }
}
