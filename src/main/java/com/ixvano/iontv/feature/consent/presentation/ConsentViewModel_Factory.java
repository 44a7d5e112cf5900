/*
 * Supplies ConsentViewModel instances, wiring in the consent repository, the device setup store
 * and the sharing monitor. Each get() resolves the three providers anew and forwards them to
 * newInstance, which constructs the view model; no instance is kept between calls.
 */
package com.ixvano.iontv.feature.consent.presentation;

import com.ixvano.iontv.core.system.DeviceSetupStore;
import com.ixvano.iontv.feature.consent.data.ConsentRepository;
import com.ixvano.iontv.feature.sharing.SharingMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  private final Provider<ConsentRepository> consentProvider;

  private final Provider<DeviceSetupStore> setupStoreProvider;

  private final Provider<SharingMonitor> sharingProvider;

  public ConsentViewModel_Factory(Provider<ConsentRepository> consentProvider,
      Provider<DeviceSetupStore> setupStoreProvider, Provider<SharingMonitor> sharingProvider) {
    this.consentProvider = consentProvider;
    this.setupStoreProvider = setupStoreProvider;
    this.sharingProvider = sharingProvider;
  }

  @Override
  public ConsentViewModel get() {
    // Java evaluates arguments left to right, so the consent provider is asked first and any
    // failure while building it surfaces before the setup store or sharing monitor is requested.
    return newInstance(consentProvider.get(), setupStoreProvider.get(), sharingProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<ConsentRepository> consentProvider,
      Provider<DeviceSetupStore> setupStoreProvider, Provider<SharingMonitor> sharingProvider) {
    return new ConsentViewModel_Factory(consentProvider, setupStoreProvider, sharingProvider);
  }

  public static ConsentViewModel newInstance(ConsentRepository consent,
      DeviceSetupStore setupStore, SharingMonitor sharing) {
    return new ConsentViewModel(consent, setupStore, sharing);
  }
}
