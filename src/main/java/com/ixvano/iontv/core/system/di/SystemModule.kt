/*
 * Hilt module in the singleton component that wires system services. It binds the
 * BackgroundPermissions interface to AndroidBackgroundPermissions and provides one app-wide
 * Preferences DataStore, marked with the @DevicePreferences qualifier, whose work runs on the
 * injected IO dispatcher.
 */
package com.ixvano.iontv.core.system.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.ixvano.iontv.core.common.IoDispatcher
import com.ixvano.iontv.core.system.AndroidBackgroundPermissions
import com.ixvano.iontv.core.system.BackgroundPermissions
import com.ixvano.iontv.core.system.DevicePreferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
interface SystemModule {
    /**
     * Consumers depend only on BackgroundPermissions, and Hilt builds AndroidBackgroundPermissions
     * in its place.
     */
    @Binds
    fun bindBackgroundPermissions(impl: AndroidBackgroundPermissions): BackgroundPermissions

    companion object {
        @Provides
        @Singleton
        @DevicePreferences
        fun provideDevicePreferences(
            @ApplicationContext context: Context,
            @IoDispatcher ioDispatcher: CoroutineDispatcher,
        ): DataStore<Preferences> =
            PreferenceDataStoreFactory.create(
                scope = CoroutineScope(SupervisorJob() + ioDispatcher),
            ) {
                // Renaming this file points the store at a new, empty file, so values already
                // stored under the old name are no longer read.
                context.preferencesDataStoreFile("iontv_device")
            }
    }
}
