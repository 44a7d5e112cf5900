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
private val SIGNED_OUT_ROUTES = setOf("splash", "sign_in")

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

    // Keyed on navController, so the collector lives as long as this composition and restarts only
    // if the controller changes.
    LaunchedEffect(navController) {
        viewModel.sessionEnded.collect {
            // A null route, before any destination is shown, is not in SIGNED_OUT_ROUTES, so it
            // also triggers the restart at sign_in.
            val current = navController.currentDestination?.route
            if (current !in SIGNED_OUT_ROUTES) navController.startOver("sign_in")
        }
    }

    NavHost(
        navController = navController,
        startDestination = "splash",
        modifier = modifier
            .fillMaxSize()
            .background(IonTvTheme.colors.background),
    ) {
        composable("splash") {
            SplashRoute({ destination ->
                navController.startOver(destination.route())
            })
        }
        composable("sign_in") {
            SignInRoute(
                onLinked = { navController.startOver("consent") },
            )
        }
        composable("consent") {
            ConsentRoute(
                onAgreed = { setupPending ->
                    navController.startOver(
                        if (setupPending) "setup" else "dashboard",
                    )
                },
                onExit = onExit,
            )
        }
        composable("setup") {
            SetupRoute(
                onFinished = { navController.startOver("dashboard") },
            )
        }
        composable("dashboard") {
            DashboardRoute(
                onUnlinked = { navController.startOver("sign_in") },
                onConsentRequired = { navController.startOver("consent") },
            )
        }
    }
}

/**
 * Every StartDestination must map to a route declared in the NavHost above; navigating to an
 * undeclared route throws.
 */
private fun StartDestination.route(): String = when (this) {
    StartDestination.SIGN_IN -> "sign_in"
    StartDestination.CONSENT -> "consent"
    StartDestination.SETUP -> "setup"
    StartDestination.DASHBOARD -> "dashboard"
}

private fun NavController.startOver(route: String) {
    // Returning here leaves the back stack untouched, so a repeated request for the current route
    // neither recreates its screen nor clears earlier entries.
    if (currentDestination?.route == route) return
    navigate(route) {
        // Clear the whole back stack so earlier stages are not Back destinations.
        popUpTo(graph.id) { inclusive = true }
        // Keeps a single copy even if the target is already on top.
        launchSingleTop = true
    }
}
