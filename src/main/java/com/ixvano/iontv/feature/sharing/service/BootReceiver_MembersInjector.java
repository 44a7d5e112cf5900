/*
 * Fills the three injected fields of a BootReceiver: its SharingReadiness, its SharingController
 * and a CoroutineScope. injectMembers draws one value from each provider and writes it through the
 * static setters, which assign the fields directly and so need those fields visible within this
 * package. The static setters can also be called one at a time on an existing receiver.
 */
package com.ixvano.iontv.feature.sharing.service;

import com.ixvano.iontv.feature.sharing.domain.SharingReadiness;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<SharingReadiness> readinessProvider;

  private final Provider<SharingController> controllerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public BootReceiver_MembersInjector(Provider<SharingReadiness> readinessProvider,
      Provider<SharingController> controllerProvider, Provider<CoroutineScope> scopeProvider) {
    this.readinessProvider = readinessProvider;
    this.controllerProvider = controllerProvider;
    this.scopeProvider = scopeProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<SharingReadiness> readinessProvider, Provider<SharingController> controllerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new BootReceiver_MembersInjector(readinessProvider, controllerProvider, scopeProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Fields are set in the order readiness, controller, scope; if a provider throws, the fields
    // after it stay unset.
    injectReadiness(instance, readinessProvider.get());
    injectController(instance, controllerProvider.get());
    injectScope(instance, scopeProvider.get());
  }

  public static void injectReadiness(BootReceiver instance, SharingReadiness readiness) {
    // Overwrites any earlier value; no null check is made.
    instance.readiness = readiness;
  }

  public static void injectController(BootReceiver instance, SharingController controller) {
    instance.controller = controller;
  }

  public static void injectScope(BootReceiver instance, CoroutineScope scope) {
    instance.scope = scope;
  }
}
