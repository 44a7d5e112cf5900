/*
 * Builds ServiceSharingController objects for the Dagger graph from a single Context provider; get
 * resolves the Context and newInstance passes it to the constructor.
 */
package com.ixvano.iontv.feature.sharing.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceSharingController_Factory implements Factory<ServiceSharingController> {
  private final Provider<Context> contextProvider;

  public ServiceSharingController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceSharingController get() {
    // The Context is requested again on every get call, so each controller receives whatever the
    // Context binding supplies at that moment.
    return newInstance(contextProvider.get());
  }

  public static ServiceSharingController_Factory create(Provider<Context> contextProvider) {
    return new ServiceSharingController_Factory(contextProvider);
  }

  public static ServiceSharingController newInstance(Context context) {
    return new ServiceSharingController(context);
  }
}
