/*
 * Supplies DashboardViewModel instances from five providers: the sharing monitor, the sharing
 * controller, the session store, background permissions and the unlink repository. get() resolves
 * all five each time and forwards them to newInstance, which calls the view model constructor in
 * the same order. Fields are set once in the constructor and never change, so one factory can
 * serve repeated get() calls.
 */
package com.ixvano.iontv.feature.dashboard.presentation;

import com.ixvano.iontv.core.session.SessionStore;
import com.ixvano.iontv.core.system.BackgroundPermissions;
import com.ixvano.iontv.feature.dashboard.data.UnlinkRepository;
import com.ixvano.iontv.feature.sharing.SharingMonitor;
import com.ixvano.iontv.feature.sharing.service.SharingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<SharingMonitor> sharingProvider;

  private final Provider<SharingController> sharingControllerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Typed as BackgroundPermissions rather than AndroidBackgroundPermissions, so the view model
   * receives whatever the graph binds to that type.
   */
  private final Provider<BackgroundPermissions> permissionsProvider;

  private final Provider<UnlinkRepository> unlinkRepositoryProvider;

  public DashboardViewModel_Factory(Provider<SharingMonitor> sharingProvider,
      Provider<SharingController> sharingControllerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<BackgroundPermissions> permissionsProvider,
      Provider<UnlinkRepository> unlinkRepositoryProvider) {
    this.sharingProvider = sharingProvider;
    this.sharingControllerProvider = sharingControllerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.permissionsProvider = permissionsProvider;
    this.unlinkRepositoryProvider = unlinkRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    return newInstance(sharingProvider.get(), sharingControllerProvider.get(), sessionStoreProvider.get(), permissionsProvider.get(), unlinkRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<SharingMonitor> sharingProvider,
      Provider<SharingController> sharingControllerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<BackgroundPermissions> permissionsProvider,
      Provider<UnlinkRepository> unlinkRepositoryProvider) {
    return new DashboardViewModel_Factory(sharingProvider, sharingControllerProvider, sessionStoreProvider, permissionsProvider, unlinkRepositoryProvider);
  }

  /**
   * Parameters follow the constructor order; because all five types differ, a mismatch fails to
   * compile, but get() and create() must still be kept in step with this list.
   */
  public static DashboardViewModel newInstance(SharingMonitor sharing,
      SharingController sharingController, SessionStore sessionStore,
      BackgroundPermissions permissions, UnlinkRepository unlinkRepository) {
    return new DashboardViewModel(sharing, sharingController, sessionStore, permissions, unlinkRepository);
  }
}
