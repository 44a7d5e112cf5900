/*
 * Supplies AndroidBackgroundPermissions to the dependency graph. get() reads a Context from the
 * stored provider and passes it to newInstance, so every get() call constructs a new object and
 * nothing is cached here.
 */
package com.ixvano.iontv.core.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidBackgroundPermissions_Factory implements Factory<AndroidBackgroundPermissions> {
  private final Provider<Context> contextProvider;

  public AndroidBackgroundPermissions_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidBackgroundPermissions get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidBackgroundPermissions_Factory create(Provider<Context> contextProvider) {
    return new AndroidBackgroundPermissions_Factory(contextProvider);
  }

  public static AndroidBackgroundPermissions newInstance(Context context) {
    return new AndroidBackgroundPermissions(context);
  }
}
