/*
 * Application entry point whose Hilt annotation sets up dependency injection app-wide.
 */
package com.ixvano.iontv

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt generates the Hilt_IonTvApp base class, which extends the Application named here.
 */
@HiltAndroidApp(Application::class)
class IonTvApp : Hilt_IonTvApp()
