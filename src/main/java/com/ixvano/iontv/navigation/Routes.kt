package com.ixvano.iontv.navigation

/**
 * Route name constants used as Navigation Compose string-route destinations.
 */
internal object Routes {
    /**
     * Values must stay distinct; equal strings would make two destinations indistinguishable.
     */
    const val SPLASH = "splash"
    const val SIGN_IN = "sign_in"
    const val DASHBOARD = "dashboard"
    const val SETUP = "setup"
    const val CONSENT = "consent"
}
