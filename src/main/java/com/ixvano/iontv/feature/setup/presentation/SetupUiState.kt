/*
 * Tracks which setup steps are done; both flags start false.
 */
package com.ixvano.iontv.feature.setup.presentation

data class SetupUiState(
    val backgroundActivityDone: Boolean = false,
    val autostartDone: Boolean = false,
) {
    /**
     * Computed on each read, so true and false gives false.
     */
    val canContinue: Boolean get() = backgroundActivityDone && autostartDone
}
