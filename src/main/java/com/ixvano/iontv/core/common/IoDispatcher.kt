package com.ixvano.iontv.core.common

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/** Qualifier for the injected `Dispatchers.IO`. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
