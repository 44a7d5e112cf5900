package com.ixvano.iontv.feature.signin.presentation

/** One-shot events emitted by the sign-in screen. */
sealed interface SignInEvent {
    /**
     * Kept apart from SignInUiState because it fires once, not as lasting state.
     */
    data object Linked : SignInEvent
}
