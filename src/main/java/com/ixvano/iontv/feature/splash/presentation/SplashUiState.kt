/*
 * Splash state: an offline-notice flag and an optional start destination.
 */
package com.ixvano.iontv.feature.splash.presentation

import com.ixvano.iontv.feature.splash.domain.StartDestination

data class SplashUiState(
    val offline: Boolean = false,
    val destination: StartDestination? = null,
)
