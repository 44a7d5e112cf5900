/*
 * Provides the app-wide Preferences DataStore for session data, bound under the SessionPreferences
 * qualifier so it stays distinct from other Preferences stores.
 */
package com.ixvano.iontv.core.session.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.ixvano.iontv.core.common.IoDispatcher
import com.ixvano.iontv.core.session.SessionPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Wires the session Preferences DataStore. */
@Module
@InstallIn(SingletonComponent::class)
object SessionModule {

    /**
     * Singleton scope matters because DataStore allows one active instance per file in a process.
     * The scope runs file I/O on the IO dispatcher, and its SupervisorJob keeps one failed child
     * from cancelling the rest. Nothing cancels this scope.
     */
    @Provides
    @Singleton
    @SessionPreferences
    fun provideSessionPreferences(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope(SupervisorJob() + ioDispatcher),
            produceFile = { context.preferencesDataStoreFile("iontv_session") },
        )
}
