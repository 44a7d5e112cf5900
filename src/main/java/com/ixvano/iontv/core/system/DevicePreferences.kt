package com.ixvano.iontv.core.system

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Qualifier for the device-level preferences DataStore. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DevicePreferences
