package com.ixvano.iontv.core.di

import com.ixvano.iontv.core.network.AndroidNetworkMonitor
import com.ixvano.iontv.core.network.NetworkMonitor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds the real Android [NetworkMonitor]: it is provided by the concrete
 * [AndroidNetworkMonitor].
 */
@Module
@InstallIn(SingletonComponent::class)
interface NetworkModule {
    /**
     * Singleton, so every consumer shares one callback registration and one StateFlow.
     */
    @Binds
    @Singleton
    fun bindNetworkMonitor(impl: AndroidNetworkMonitor): NetworkMonitor
}
