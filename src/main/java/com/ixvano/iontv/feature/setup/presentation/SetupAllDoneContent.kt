/*
 * Renders SetupScreen in its finished state, passing no-op callbacks and a pre-focused interaction
 * for the action control so the rendering shows that control focused.
 */
package com.ixvano.iontv.feature.setup.presentation

import androidx.compose.runtime.Composable
import com.ixvano.iontv.core.designsystem.component.rememberFocusedInteraction

// Setup screen with both steps done and no-op callbacks.
internal object SetupAllDoneContent {
    @Composable
    operator fun invoke() {
        // Both flags are set, so of the three states only this one has canContinue true.
        SetupScreen(
            SetupUiState(backgroundActivityDone = true, autostartDone = true),
            {},
            {},
            actionInteraction = rememberFocusedInteraction(),
        )
    }
}
