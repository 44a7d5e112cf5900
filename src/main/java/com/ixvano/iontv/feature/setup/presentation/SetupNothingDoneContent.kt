/*
 * Renders SetupScreen from a default SetupUiState with no-op callbacks and a pre-focused action
 * interaction, giving the first setup state with its action control shown focused.
 */
package com.ixvano.iontv.feature.setup.presentation

import androidx.compose.runtime.Composable
import com.ixvano.iontv.core.designsystem.component.rememberFocusedInteraction

// Setup screen with no step done yet and no-op callbacks.
internal object SetupNothingDoneContent {
    @Composable
    operator fun invoke() {
        // The default state leaves canContinue false, so the screen shows before continuing is
        // allowed.
        SetupScreen(
            SetupUiState(),
            {},
            {},
            actionInteraction = rememberFocusedInteraction(),
        )
    }
}
