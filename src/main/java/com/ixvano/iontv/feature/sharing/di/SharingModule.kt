/*
 * Hilt module, installed in the singleton component, that has Dagger supply
 * ServiceSharingController wherever SharingController is injected and SharingEngine wherever
 * SharingMonitor is injected.
 */
package com.ixvano.iontv.feature.sharing.di

import com.ixvano.iontv.feature.sharing.SharingEngine
import com.ixvano.iontv.feature.sharing.SharingMonitor
import com.ixvano.iontv.feature.sharing.service.ServiceSharingController
import com.ixvano.iontv.feature.sharing.service.SharingController
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the sharing controller and monitor to their implementations. */
@Module
@InstallIn(SingletonComponent::class)
interface SharingModule {
    /**
     * Binds generates no provider code, so each implementation type must itself be injectable by
     * Dagger.
     */
    @Binds
    fun bindSharingController(impl: ServiceSharingController): SharingController

    @Binds
    fun bindSharingMonitor(impl: SharingEngine): SharingMonitor
}
