/*
 * Drives the dashboard screen by starting the sharing controller on creation and copying the
 * sharing monitor's status and connection into one UI state flow. One-shot events for the screen
 * go out over a channel. Unlinking takes two steps: a long OK press opens the confirmation, and
 * the unlink click sets the unlinking flag, which then freezes the confirmation.
 */
package com.ixvano.iontv.feature.dashboard.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.core.system.BackgroundPermissions
import com.ixvano.iontv.feature.dashboard.data.UnlinkRepository
import com.ixvano.iontv.feature.sharing.SharingMonitor
import com.ixvano.iontv.feature.sharing.domain.model.PauseReason
import com.ixvano.iontv.feature.sharing.domain.model.SharingStatus
import com.ixvano.iontv.feature.sharing.service.SharingController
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
class DashboardViewModel @Inject constructor(
    private val sharing: SharingMonitor,
    private val sharingController: SharingController,
    private val sessionStore: SessionStore,
    private val permissions: BackgroundPermissions,
    private val unlinkRepository: UnlinkRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(DashboardUiState())
    val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()

    /**
     * Events read through receiveAsFlow go to one collector each, and events sent while nothing
     * collects wait in the buffer.
     */
    private val eventChannel = Channel<DashboardEvent>(Channel.BUFFERED)
    val events: Flow<DashboardEvent> = eventChannel.receiveAsFlow()

    init {
        // Runs once per ViewModel instance, before the state collection starts.
        sharingController.start()
        viewModelScope.launch {
            sharing.state.collect { state ->
                val previous = _uiState.value.status
                // The old status is read before this update, so the check below can tell a new
                // move into the consent pause from a repeated emission.
                _uiState.update { it.copy(status = state.status, connection = state.connection) }
                // Any other status, or the same consent pause sent again, sends no event.
                if (state.status == SharingStatus.Paused(PauseReason.CONSENT_REQUIRED) && previous != state.status) {
                    // Stored consent is cleared before the event is sent, once when the status
                    // turns to this one.
                    sessionStore.saveConsent(null)
                    eventChannel.send(DashboardEvent.ConsentRequired)
                }
            }
        }
    }

    fun onResume() {
        // Called on each resume, so the battery check reruns whenever the screen comes back.
        sharing.recheckBattery()
    }

    fun onOpenSettingsClick() {
        permissions.openBatteryOptimizationSettings()
    }

    fun onLongPressOk() {
        // Once unlinking is set, nothing here clears it, so after an unlink click the confirmation
        // can no longer be opened or closed.
        if (_uiState.value.unlinking) return
        _uiState.update { it.copy(confirmingUnlink = true) }
    }

    fun onKeepLinkedClick() {
        if (_uiState.value.unlinking) return
        _uiState.update { it.copy(confirmingUnlink = false) }
    }

    fun onUnlinkClick() {
        // A click while an unlink is running is ignored.
        if (_uiState.value.unlinking) return
        viewModelScope.launch {
            _uiState.update { it.copy(unlinking = true) }
            unlinkRepository.unlink()
            // Sent only after unlink() returns normally; if unlink() throws, no Unlinked event is
            // sent.
            eventChannel.send(DashboardEvent.Unlinked)
        }
    }
}
