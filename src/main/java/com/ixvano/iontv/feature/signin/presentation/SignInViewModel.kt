package com.ixvano.iontv.feature.signin.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvano.iontv.feature.signin.data.PairingRepository
import com.ixvano.iontv.feature.signin.domain.model.PairingCode
import com.ixvano.iontv.feature.signin.domain.model.PairingPoll
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

// How long to wait before retrying a failed request for a code.
internal val CODE_RETRY_DELAY = 5.seconds

/**
 * Keeps the screen filled with a live code for as long as it is shown: request one, show it,
 * poll until it resolves, and — when it lapses or is rejected — request a fresh one on its own.
 */
@HiltViewModel
class SignInViewModel @Inject constructor(private val pairing: PairingRepository) : ViewModel() {

    private val _uiState = MutableStateFlow(SignInUiState())
    val uiState: StateFlow<SignInUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so sending Linked does not wait for a collector. receiveAsFlow hands each event to
     * a single collector only.
     */
    private val eventChannel = Channel<SignInEvent>(Channel.BUFFERED)
    val events: Flow<SignInEvent> = eventChannel.receiveAsFlow()

    init {
        // Runs in viewModelScope, so polling and retries stop when the ViewModel is cleared.
        viewModelScope.launch { pairUntilLinked() }
    }

    private suspend fun pairUntilLinked() {
        _uiState.update { it.copy(pairing = PairingUi.Loading) }
        var code = awaitCode()
        while (true) {
            _uiState.update { it.copy(pairing = PairingUi.Ready(code.code, code.qrContent)) }
            // A code that lapses before being entered has expired — stop polling it and take a new one.
            val outcome = withTimeoutOrNull(code.lifetime) { pollUntilSettled(code) }
            // A null outcome means the code's lifetime ran out. That, or any settled result other
            // than Linked, leads to a fresh code.
            if (outcome == PairingPoll.Linked) break
            _uiState.update { it.copy(pairing = PairingUi.Loading) }
            code = awaitCode()
        }
        eventChannel.send(SignInEvent.Linked)
    }

    /** Retries until a code is obtained, showing the offline state in between. */
    private suspend fun awaitCode(): PairingCode {
        while (true) {
            // Returning inside onSuccess leaves the loop. A failure falls through to the offline
            // state and retries without limit.
            pairing.requestCode().onSuccess { return it }
            _uiState.update { it.copy(pairing = PairingUi.Offline) }
            delay(CODE_RETRY_DELAY)
        }
    }

    private suspend fun pollUntilSettled(code: PairingCode): PairingPoll {
        // The first poll comes one interval after the code is shown, not immediately.
        delay(code.pollInterval)
        while (true) {
            when (val outcome = pairing.poll(code)) {
                PairingPoll.Pending -> delay(code.pollInterval)
                else -> return outcome
            }
        }
    }
}
