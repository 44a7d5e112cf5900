package com.ixvano.iontv.core.common

import javax.inject.Qualifier

/** Qualifier for the injected `Dispatchers.Default`. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
