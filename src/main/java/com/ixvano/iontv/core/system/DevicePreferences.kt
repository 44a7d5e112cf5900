package com.ixvano.iontv.core.system

import javax.inject.Qualifier

/** Qualifier for the device-level preferences DataStore. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DevicePreferences
