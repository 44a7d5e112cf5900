package com.ixvano.iontv.core.session

import javax.inject.Qualifier

/** Qualifier for the session preferences store. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SessionPreferences
