package com.ixvano.iontv.core.api

import javax.inject.Qualifier

/** Qualifier for the unauthenticated variant of a binding. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class Unauthenticated
