/*
 * Screen state: grant in flight, decline confirmation shown, last grant error.
 */
package com.ixvano.iontv.feature.consent.presentation

data class ConsentUiState(
    val submitting: Boolean = false,
    val declining: Boolean = false,
    val error: ConsentError? = null,
)
