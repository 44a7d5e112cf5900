/*
 * Holds sign-in screen state; the pairing area starts out loading.
 */
package com.ixvano.iontv.feature.signin.presentation

data class SignInUiState(
    val pairing: PairingUi = PairingUi.Loading,
)
