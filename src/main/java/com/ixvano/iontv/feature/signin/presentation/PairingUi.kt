package com.ixvano.iontv.feature.signin.presentation

/** What the pairing area of the sign-in screen renders. */
sealed interface PairingUi {
    data object Loading : PairingUi

    /**
     * Holds only the display strings, not the poll token or timings.
     */
    data class Ready(
        val code: String,
        val qrContent: String,
    ) : PairingUi

    data object Offline : PairingUi
}
