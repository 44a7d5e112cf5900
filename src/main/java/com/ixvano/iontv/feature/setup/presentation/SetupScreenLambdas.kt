package com.ixvano.iontv.feature.setup.presentation

import androidx.compose.runtime.Composable

/**
 * Each lambda is built once and reused, ordered by steps completed.
 */
object SetupScreenLambdas {
    internal val lambda1: @Composable () -> Unit = { SetupScreenLambda1() }

    internal val lambda2: @Composable () -> Unit = { SetupScreenLambda2() }

    internal val lambda3: @Composable () -> Unit = { SetupScreenLambda3() }
}
