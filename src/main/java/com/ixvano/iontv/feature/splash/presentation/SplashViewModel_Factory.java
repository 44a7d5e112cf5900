/*
 * Supplies SplashViewModel from providers of BackendHealth, ResolveStartDestinationUseCase and
 * TimeSource. get() resolves each provider once per call and forwards the results to newInstance,
 * which invokes the constructor. The use case comes from a provider too, so building a
 * SplashViewModel also resolves whatever that use case needs.
 */
package com.ixvano.iontv.feature.splash.presentation;

import com.ixvano.iontv.core.api.BackendHealth;
import com.ixvano.iontv.core.common.TimeSource;
import com.ixvano.iontv.feature.splash.domain.ResolveStartDestinationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<BackendHealth> backendHealthProvider;

  private final Provider<ResolveStartDestinationUseCase> resolveStartDestinationProvider;

  private final Provider<TimeSource> timeSourceProvider;

  public SplashViewModel_Factory(Provider<BackendHealth> backendHealthProvider,
      Provider<ResolveStartDestinationUseCase> resolveStartDestinationProvider,
      Provider<TimeSource> timeSourceProvider) {
    this.backendHealthProvider = backendHealthProvider;
    this.resolveStartDestinationProvider = resolveStartDestinationProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments follow the constructor: health check, start-destination resolver, time source. The
    // three types are distinct, so passing them in the wrong order would not compile.
    return newInstance(backendHealthProvider.get(), resolveStartDestinationProvider.get(), timeSourceProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<BackendHealth> backendHealthProvider,
      Provider<ResolveStartDestinationUseCase> resolveStartDestinationProvider,
      Provider<TimeSource> timeSourceProvider) {
    return new SplashViewModel_Factory(backendHealthProvider, resolveStartDestinationProvider, timeSourceProvider);
  }

  /**
   * Builds the view model straight from already-resolved dependencies, bypassing the providers.
   */
  public static SplashViewModel newInstance(BackendHealth backendHealth,
      ResolveStartDestinationUseCase resolveStartDestination, TimeSource timeSource) {
    return new SplashViewModel(backendHealth, resolveStartDestination, timeSource);
  }
}
