package com.ixvano.iontv.core.common

import javax.inject.Qualifier

/** Qualifier for the application-wide [kotlinx.coroutines.CoroutineScope]. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
