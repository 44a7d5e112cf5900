package com.ixvano.iontv.core.di

import com.ixvano.iontv.core.device.DeviceName
import com.ixvano.iontv.core.device.SystemDeviceName
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the real device-name source: [DeviceName] is provided by the concrete [SystemDeviceName].
 */
@Module
@InstallIn(SingletonComponent::class)
interface DeviceModule {
    /**
     * Unscoped binding; any reuse depends on how SystemDeviceName itself is scoped.
     */
    @Binds fun bindDeviceName(impl: SystemDeviceName): DeviceName
}
