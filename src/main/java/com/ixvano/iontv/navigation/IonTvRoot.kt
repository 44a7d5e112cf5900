/*
 * Connects the app's screens into one navigation graph. Splash picks the first real stage, and
 * sign-in, consent, setup and dashboard each hand off through callbacks that call startOver.
 * startOver empties the back stack on every move, so Back cannot return to an earlier stage. A
 * separate collector sends the user back to sign-in when the session ends.
 */
package com.ixvano.iontv.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme
import com.ixvano.iontv.feature.consent.presentation.ConsentRoute
import com.ixvano.iontv.feature.dashboard.presentation.DashboardRoute
import com.ixvano.iontv.feature.setup.presentation.SetupRoute
import com.ixvano.iontv.feature.signin.presentation.SignInRoute
import com.ixvano.iontv.feature.splash.domain.StartDestination
import com.ixvano.iontv.feature.splash.presentation.SplashRoute

// Routes on which an ended session needs no redirect.
private val SIGNED_OUT_ROUTES = setOf(Routes.SPLASH, Routes.SIGN_IN)

/**
 * Application navigation graph, starting at `splash`.
 *
 * Whenever [IonTvRootViewModel] reports that the session has ended and the
 * current destination is not a signed-out route, the graph is restarted at
 * `sign_in`.
 */
@Composable
fun IonTvRoot(
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: IonTvRootViewModel = hiltViewModel(),
) {
    val navController = rememberNavController()

    // Keyed on the controller, so one collection runs for as long as this composable stays in
    // composition with the same controller.
    LaunchedEffect(navController) {
        viewModel.sessionEnded.collect {
            // Before the graph has a destination this is null, and null is not in the set, so
            // startOver still runs.
            val current = navController.currentDestination?.route
            if (current !in SIGNED_OUT_ROUTES) navController.startOver(Routes.SIGN_IN)
        }
    }

    NavHost(
        navController = navController,
        startDestination = Routes.SPLASH,
        modifier = modifier
            .fillMaxSize()
            .background(IonTvTheme.colors.background),
    ) {
        composable(Routes.SPLASH) {
            SplashRoute(onFinished = { destination ->
                navController.startOver(destination.route())
            })
        }
        composable(Routes.SIGN_IN) {
            SignInRoute(
                onLinked = { navController.startOver(Routes.CONSENT) },
            )
        }
        composable(Routes.CONSENT) {
            ConsentRoute(
                onAgreed = { setupPending ->
                    navController.startOver(
                        if (setupPending) Routes.SETUP else Routes.DASHBOARD,
                    )
                },
                onExit = onExit,
            )
        }
        composable(Routes.SETUP) {
            SetupRoute(
                onFinished = { navController.startOver(Routes.DASHBOARD) },
            )
        }
        composable(Routes.DASHBOARD) {
            DashboardRoute(
                onUnlinked = { navController.startOver(Routes.SIGN_IN) },
                onConsentRequired = { navController.startOver(Routes.CONSENT) },
            )
        }
    }
}

/**
 * The when covers every StartDestination value, so adding a value without a route here fails to
 * compile.
 */
private fun StartDestination.route(): String = when (this) {
    StartDestination.SIGN_IN -> Routes.SIGN_IN
    StartDestination.CONSENT -> Routes.CONSENT
    StartDestination.SETUP -> Routes.SETUP
    StartDestination.DASHBOARD -> Routes.DASHBOARD
}

private fun NavController.startOver(route: String) {
    // Returning early when already on the target keeps a repeated call for the same route from
    // rebuilding that screen.
    if (currentDestination?.route == route) return
    navigate(route) {
        // Clear the whole back stack so earlier stages are not Back destinations.
        popUpTo(graph.id) { inclusive = true }
        launchSingleTop = true
    }
}
