/*
 * Exposes the companion provideDevicePreferences method as a factory for the preferences
 * DataStore. get() resolves a Context and then a CoroutineDispatcher from its two providers and
 * forwards both to the static provideDevicePreferences, which delegates to SystemModule.Companion.
 */
package com.ixvano.iontv.core.system.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SystemModule_Companion_ProvideDevicePreferencesFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SystemModule_Companion_ProvideDevicePreferencesFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDevicePreferences(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static SystemModule_Companion_ProvideDevicePreferencesFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SystemModule_Companion_ProvideDevicePreferencesFactory(contextProvider, ioDispatcherProvider);
  }

  public static DataStore<Preferences> provideDevicePreferences(Context context,
      CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException at this point, so consumers of the DataStore binding never receive
    // null.
    return Preconditions.checkNotNullFromProvides(SystemModule.Companion.provideDevicePreferences(context, ioDispatcher));
  }
}
