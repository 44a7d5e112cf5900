/*
 * Drives the consent screen by updating one state flow on clicks and sending outcomes that should
 * be handled once as events. Agreeing runs the repository grant in the view model scope. Success
 * refreshes sharing and reports whether device setup is still pending. Failure clears submitting
 * and records an error kind.
 */
package com.ixvano.iontv.feature.consent.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvano.iontv.core.api.apiError
import com.ixvano.iontv.core.system.DeviceSetupStore
import com.ixvano.iontv.feature.consent.data.ConsentRepository
import com.ixvano.iontv.feature.sharing.SharingMonitor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ConsentViewModel @Inject constructor(
    private val consent: ConsentRepository,
    private val setupStore: DeviceSetupStore,
    private val sharing: SharingMonitor,
) : ViewModel() {
    /**
     * submitting is cleared only on failure; after a successful grant it stays true, so later
     * agree clicks are ignored.
     */
    private val _uiState = MutableStateFlow(ConsentUiState())
    val uiState: StateFlow<ConsentUiState> = _uiState.asStateFlow()

    /**
     * The buffered channel holds events sent before the screen collects, and receiveAsFlow
     * delivers each one to a single collector.
     */
    private val _events = Channel<ConsentEvent>(Channel.BUFFERED)
    val events: Flow<ConsentEvent> = _events.receiveAsFlow()

    /** Grants the agreement; on success emits [ConsentEvent.Agreed], on failure shows an error. */
    fun onAgreeClick() {
        // Drops clicks while a grant is in flight.
        if (_uiState.value.submitting) return
        _uiState.update { it.copy(submitting = true, error = null) }
        viewModelScope.launch {
            // A failure whose apiError() is null becomes NO_CONNECTION; any other becomes SERVER.
            consent.grant().fold(
                onSuccess = {
                    sharing.refresh()
                    _events.send(ConsentEvent.Agreed(setupPending = !setupStore.isSetupCompleted()))
                },
                onFailure = { cause ->
                    val e = if (cause.apiError() == null) ConsentError.NO_CONNECTION else ConsentError.SERVER
                    _uiState.update { it.copy(submitting = false, error = e) }
                },
            )
        }
    }

    /** Switches to the confirm-decline state. */
    fun onDeclineClick() = _uiState.update { it.copy(declining = true) }

    /** Returns from the confirm-decline state to the agreement prompt. */
    fun onGoBackClick() = _uiState.update { it.copy(declining = false) }

    /** Asks for the app to close when the user confirms declining. */
    fun onExitClick() {
        // trySend does not suspend; if the buffer is full, the event is dropped.
        _events.trySend(ConsentEvent.ExitApp)
    }
}
