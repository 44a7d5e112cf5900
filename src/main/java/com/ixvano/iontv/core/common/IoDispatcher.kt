package com.ixvano.iontv.core.common

import javax.inject.Qualifier

/** Qualifier for the injected `Dispatchers.IO`. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
