/*
 * Renders SetupScreen halfway through setup, with only backgroundActivityDone set, no-op callbacks
 * and a pre-focused action interaction, so the rendering shows the action control focused in that
 * intermediate state.
 */
package com.ixvano.iontv.feature.setup.presentation

import androidx.compose.runtime.Composable
import com.ixvano.iontv.core.designsystem.component.rememberFocusedInteraction

// Setup screen with only the background activity step done and no-op callbacks.
internal object SetupFirstDoneContent {
    @Composable
    operator fun invoke() {
        // canContinue stays false because autostartDone keeps its default, so continuing is not
        // yet allowed.
        SetupScreen(
            SetupUiState(backgroundActivityDone = true),
            {},
            {},
            actionInteraction = rememberFocusedInteraction(),
        )
    }
}
