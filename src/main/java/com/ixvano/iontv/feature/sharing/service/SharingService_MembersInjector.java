/*
 * Fills the two injected fields of a SharingService: its SharingEngine and its
 * SharingNotifications. injectMembers takes one value from each provider and assigns it through a
 * static setter that writes the field directly; either setter can also be used alone to set one
 * field.
 */
package com.ixvano.iontv.feature.sharing.service;

import com.ixvano.iontv.feature.sharing.SharingEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingService_MembersInjector implements MembersInjector<SharingService> {
  private final Provider<SharingEngine> engineProvider;

  private final Provider<SharingNotifications> notificationsProvider;

  public SharingService_MembersInjector(Provider<SharingEngine> engineProvider,
      Provider<SharingNotifications> notificationsProvider) {
    this.engineProvider = engineProvider;
    this.notificationsProvider = notificationsProvider;
  }

  public static MembersInjector<SharingService> create(Provider<SharingEngine> engineProvider,
      Provider<SharingNotifications> notificationsProvider) {
    return new SharingService_MembersInjector(engineProvider, notificationsProvider);
  }

  @Override
  public void injectMembers(SharingService instance) {
    // The engine is set before the notifications; if the notifications provider throws, the engine
    // field has already been assigned.
    injectEngine(instance, engineProvider.get());
    injectNotifications(instance, notificationsProvider.get());
  }

  public static void injectEngine(SharingService instance, SharingEngine engine) {
    instance.engine = engine;
  }

  public static void injectNotifications(SharingService instance,
      SharingNotifications notifications) {
    instance.notifications = notifications;
  }
}
