@file:JvmName("SplashViewModelKt")

package com.ixvano.iontv.feature.splash.presentation

internal const val MIN_VISIBLE_MILLIS = 600L

/**
 * Must stay non-empty: the retry loop reuses the last entry.
 */
internal val RETRY_DELAYS_MILLIS = listOf(2_000L, 3_000L, 5_000L)
