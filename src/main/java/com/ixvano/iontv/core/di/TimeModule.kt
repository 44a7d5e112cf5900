package com.ixvano.iontv.core.di

import com.ixvano.iontv.core.common.SystemTimeSource
import com.ixvano.iontv.core.common.TimeSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds the real [TimeSource]: it is provided by the concrete [SystemTimeSource].
 */
@Module
@InstallIn(SingletonComponent::class)
interface TimeModule {
    /**
     * All injection sites share one SystemTimeSource instance.
     */
    @Binds @Singleton fun bindTimeSource(impl: SystemTimeSource): TimeSource
}
