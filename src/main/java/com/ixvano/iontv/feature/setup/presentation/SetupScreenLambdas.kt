/*
 * Holds composable lambdas for three setup progress states: no step done, first done, all done.
 */
package com.ixvano.iontv.feature.setup.presentation

import androidx.compose.runtime.Composable

object SetupScreenLambdas {
    /**
     * Object vals give callers the same lambda instances on every use.
     */
    internal val nothingDone: @Composable () -> Unit = { SetupNothingDoneContent() }

    internal val firstDone: @Composable () -> Unit = { SetupFirstDoneContent() }

    internal val allDone: @Composable () -> Unit = { SetupAllDoneContent() }
}
