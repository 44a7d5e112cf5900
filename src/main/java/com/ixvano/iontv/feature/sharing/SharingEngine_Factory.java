/*
 * Supplies SharingEngine objects to the Dagger graph from four providers: heartbeat repository,
 * network monitor, background permissions and session store. get draws one object from each and
 * hands them to newInstance, which calls the SharingEngine constructor with the four in that same
 * order. create is a static shorthand for the factory constructor and takes the providers in the
 * same order.
 */
package com.ixvano.iontv.feature.sharing;

import com.ixvano.iontv.core.network.NetworkMonitor;
import com.ixvano.iontv.core.session.SessionStore;
import com.ixvano.iontv.core.system.BackgroundPermissions;
import com.ixvano.iontv.feature.sharing.data.HeartbeatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingEngine_Factory implements Factory<SharingEngine> {
  private final Provider<HeartbeatRepository> heartbeatsProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<BackgroundPermissions> permissionsProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public SharingEngine_Factory(Provider<HeartbeatRepository> heartbeatsProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<BackgroundPermissions> permissionsProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.heartbeatsProvider = heartbeatsProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.permissionsProvider = permissionsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public SharingEngine get() {
    // Every get call queries all four providers again, so each SharingEngine built here receives
    // whatever each binding yields at that moment; the argument order must match both newInstance
    // and the SharingEngine constructor.
    return newInstance(heartbeatsProvider.get(), networkMonitorProvider.get(), permissionsProvider.get(), sessionStoreProvider.get());
  }

  public static SharingEngine_Factory create(Provider<HeartbeatRepository> heartbeatsProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<BackgroundPermissions> permissionsProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new SharingEngine_Factory(heartbeatsProvider, networkMonitorProvider, permissionsProvider, sessionStoreProvider);
  }

  public static SharingEngine newInstance(HeartbeatRepository heartbeats,
      NetworkMonitor networkMonitor, BackgroundPermissions permissions,
      SessionStore sessionStore) {
    return new SharingEngine(heartbeats, networkMonitor, permissions, sessionStore);
  }
}
