/*
 * Fixed ConsentScreen renderings with no-op callbacks: one in the agreement prompt state and one
 * in the confirm-decline state.
 */
package com.ixvano.iontv.feature.consent.presentation

import androidx.compose.runtime.Composable
import com.ixvano.iontv.core.designsystem.component.rememberFocusedInteraction

/**
 * Default state; the remembered focused interaction is passed as agreeInteraction.
 */
internal val consentPromptContent: @Composable () -> Unit = {
    ConsentScreen(uiState = ConsentUiState(), onAgreeClick = {}, onDeclineClick = {}, onGoBackClick = {}, onExitClick = {}, agreeInteraction = rememberFocusedInteraction())
}

/**
 * declining = true selects the confirm-decline state, and its interaction goes in as
 * popupInteraction.
 */
internal val consentDecliningContent: @Composable () -> Unit = {
    ConsentScreen(uiState = ConsentUiState(declining = true), onAgreeClick = {}, onDeclineClick = {}, onGoBackClick = {}, onExitClick = {}, popupInteraction = rememberFocusedInteraction())
}
