package com.ixvano.iontv.core.session

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Qualifier for the session preferences store. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SessionPreferences
