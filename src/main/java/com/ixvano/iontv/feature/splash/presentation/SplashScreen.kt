/*
 * Shows the splash screen and hands the chosen start destination to the caller. SplashRoute reads
 * SplashUiState from a Hilt-provided SplashViewModel, calls onFinished once a destination is set,
 * and passes the same state to the stateless SplashScreen, which draws a logo, a spinner and, when
 * offline, a retrying notice.
 */
package com.ixvano.iontv.feature.splash.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixvano.iontv.R
import com.ixvano.iontv.core.designsystem.component.IonTvLogo
import com.ixvano.iontv.core.designsystem.component.TvSpinner
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme
import com.ixvano.iontv.feature.splash.domain.StartDestination

@Composable
fun SplashRoute(
    onFinished: (StartDestination) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SplashViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so updates made meanwhile are picked
    // up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on destination, so the effect reruns only when it changes; flipping offline alone
    // never calls onFinished.
    LaunchedEffect(uiState.destination) {
        // A null destination means the choice is still pending, so nothing is called and the
        // spinner stays.
        uiState.destination?.let(onFinished)
    }
    SplashScreen(uiState = uiState, modifier = modifier)
}

/**
 * Takes state as a parameter with no view model, so previews can pass it directly.
 */
@Composable
fun SplashScreen(
    uiState: SplashUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(IonTvTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        IonTvLogo()
        Spacer(Modifier.height(30.dp))
        TvSpinner()
        // The spacer sits inside this branch, so the online layout has no gap under the spinner.
        if (uiState.offline) {
            Spacer(Modifier.height(22.dp))
            Text(
                text = stringResource(R.string.no_connection_retrying),
                color = IonTvTheme.colors.textSecondary,
                style = IonTvTheme.typography.notice,
            )
        }
    }
}

@Preview
@Composable
private fun SplashScreenPreview() {
    IonTvTheme {
        SplashScreen(uiState = SplashUiState(offline = false))
    }
}

@Preview
@Composable
private fun SplashScreenOfflinePreview() {
    IonTvTheme {
        SplashScreen(uiState = SplashUiState(offline = true))
    }
}
