package com.ixvano.iontv.feature.consent.data

/** Screen values sent with consent events. */
object ConsentScreens {
    /**
     * Sent as the screen field, so renaming one changes what the server records.
     */
    const val CONSENT = "consent"
    const val DASHBOARD = "dashboard"
}
