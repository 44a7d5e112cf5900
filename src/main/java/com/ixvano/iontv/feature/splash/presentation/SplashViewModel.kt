package com.ixvano.iontv.feature.splash.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvano.iontv.core.api.BackendHealth
import com.ixvano.iontv.core.common.TimeSource
import com.ixvano.iontv.feature.splash.domain.ResolveStartDestinationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal const val MIN_VISIBLE_MILLIS = 600L

/**
 * Must stay non-empty: the retry loop reuses the last entry.
 */
internal val RETRY_DELAYS_MILLIS = listOf(2_000L, 3_000L, 5_000L)

/**
 * Boot orchestrator.
 *
 * 1. Wait until the backend answers, retrying on the backoff schedule.
 * 2. Ask the use case where to go next.
 * 3. Enforce a small minimum display time before publishing the destination.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val backendHealth: BackendHealth,
    private val resolveStartDestination: ResolveStartDestinationUseCase,
    private val timeSource: TimeSource,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SplashUiState())
    val uiState: StateFlow<SplashUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Taken before the backend wait, so retry time counts toward the minimum display; e.g.
            // 250 ms elapsed leaves a 350 ms delay.
            val startedAt = timeSource.nowMillis()
            awaitBackend()

            val destination = resolveStartDestination()

            val elapsed = timeSource.nowMillis() - startedAt
            if (elapsed < MIN_VISIBLE_MILLIS) {
                delay(MIN_VISIBLE_MILLIS - elapsed)
            }
            _uiState.update { it.copy(destination = destination) }
        }
    }

    private suspend fun awaitBackend() {
        var attempt = 0
        // There is no attempt limit; the loop exits only once isServing returns true. Waits run
        // 2000, then 3000, then 5000 ms for every later attempt.
        while (!backendHealth.isServing()) {
            _uiState.update { it.copy(offline = true) }
            // Backoff capped at the last entry.
            delay(RETRY_DELAYS_MILLIS[attempt.coerceAtMost(RETRY_DELAYS_MILLIS.lastIndex)])
            attempt++
        }
        // Runs even when the first check succeeded, so offline always ends false.
        _uiState.update { it.copy(offline = false) }
    }
}
