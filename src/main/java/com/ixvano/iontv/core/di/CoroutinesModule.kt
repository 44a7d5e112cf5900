/*
 * Hilt module installed in the singleton component that supplies Dispatchers.IO under the
 * IoDispatcher qualifier and builds the single application scope on top of that same dispatcher.
 */
package com.ixvano.iontv.core.di

import com.ixvano.iontv.core.common.ApplicationScope
import com.ixvano.iontv.core.common.IoDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The IO dispatcher and the application-wide scope. */
@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {
    /**
     * Qualified with IoDispatcher so injections that ask for that qualifier get Dispatchers.IO,
     * including provideApplicationScope below.
     */
    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /** Lives as long as the process; SupervisorJob keeps one failed job from cancelling the rest. */
    @Provides
    @Singleton
    @ApplicationScope
    fun provideApplicationScope(@IoDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)
}
