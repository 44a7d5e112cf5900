/*
 * Supplies SharingNotifications objects by resolving one Context from its provider and handing it
 * to the SharingNotifications constructor through newInstance.
 */
package com.ixvano.iontv.feature.sharing.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingNotifications_Factory implements Factory<SharingNotifications> {
  private final Provider<Context> contextProvider;

  public SharingNotifications_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharingNotifications get() {
    return newInstance(contextProvider.get());
  }

  public static SharingNotifications_Factory create(Provider<Context> contextProvider) {
    return new SharingNotifications_Factory(contextProvider);
  }

  /**
   * Because it is static, code that already holds a Context can build the notifications object
   * without a factory or provider.
   */
  public static SharingNotifications newInstance(Context context) {
    return new SharingNotifications(context);
  }
}
