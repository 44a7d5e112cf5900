package com.ixvano.iontv.feature.setup.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvano.iontv.core.system.BackgroundPermissions
import com.ixvano.iontv.core.system.DeviceSetupStore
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
class SetupViewModel @Inject constructor(
    private val permissions: BackgroundPermissions,
    private val setupStore: DeviceSetupStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SetupUiState())
    val uiState: StateFlow<SetupUiState> = _uiState.asStateFlow()

    /**
     * Send waits for no collector until the buffer fills, and each event reaches only one
     * collector.
     */
    private val eventChannel = Channel<SetupEvent>(Channel.BUFFERED)
    val events: Flow<SetupEvent> = eventChannel.receiveAsFlow()

    // The step whose system settings screen we launched; marked visited on return.
    private var openedStep: SetupStep? = null

    fun onOpenSettingsClick(step: SetupStep) {
        val opened = when (step) {
            SetupStep.BACKGROUND_ACTIVITY -> permissions.openBatteryOptimizationSettings()
            SetupStep.AUTOSTART -> permissions.openAutostartSettings()
        }
        // Only a screen that actually opened is recorded, so a failed launch never marks its step
        // visited.
        if (opened) openedStep = step
    }

    /** Called on every resume: records the return visit and re-reads the system facts. */
    fun onResume() {
        val returnedFrom = openedStep
        // Cleared first so later resumes, such as from unrelated screens, don't record the same
        // visit again.
        openedStep = null
        viewModelScope.launch {
            when (returnedFrom) {
                SetupStep.BACKGROUND_ACTIVITY -> setupStore.markBatterySettingsVisited()
                SetupStep.AUTOSTART -> setupStore.markAutostartVisited()
                null -> Unit
            }
            // Runs after the mark in the same coroutine, so the new state reflects this visit.
            refresh()
        }
    }

    fun onContinueClick() {
        // Completion is stored before Finished is sent.
        if (!_uiState.value.canContinue) return
        viewModelScope.launch {
            setupStore.markSetupCompleted()
            eventChannel.send(SetupEvent.Finished)
        }
    }

    /**
     * Battery step counts as done when the app is already unrestricted, or when the user
     * has been sent to the system screen and the exemption prompt can no longer be shown.
     * Autostart counts as done once its settings screen has been visited.
     */
    private suspend fun refresh() {
        val battery = permissions.isBatteryOptimizationIgnored() ||
            (setupStore.batterySettingsVisited() && !permissions.canRequestBatteryExemption())
        val autostart = setupStore.autostartVisited()
        _uiState.update { it.copy(backgroundActivityDone = battery, autostartDone = autostart) }
    }
}
