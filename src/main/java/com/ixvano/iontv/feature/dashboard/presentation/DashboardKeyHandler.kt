package com.ixvano.iontv.feature.dashboard.presentation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// Key handler for the dashboard. Every key event bumps the input counter. While ambient
// mode is on, every key is consumed: the first KeyDown leaves ambient mode and swallows the
// rest of that key's events. While the unlink confirmation is shown, keys pass through;
// otherwise an OK/Enter KeyDown is handed to RemoteKeys for long-press detection.
internal class DashboardKeyHandler(
    private val remote: RemoteKeys,
    private val uiState: DashboardUiState,
    private val onLongPressOk: () -> Unit,
    private val lastInput: MutableIntState,
    private val ambient: MutableState<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Counted before any early return, so swallowed and ambient-mode events still count as
        // input.
        lastInput.intValue = lastInput.intValue + 1
        val native = event.nativeKeyEvent
        // Checked before ambient mode, so the repeats and the UP of the key that left ambient mode
        // are consumed and never reach OK handling.
        if (remote.swallowsTail(native)) return true
        if (ambient.value) {
            if (event.type == KeyEventType.KeyDown) {
                ambient.value = false
                remote.swallowRestOf(native)
            }
            return true
        }
        // Returning false lets the confirmation's own controls get OK instead of long-press
        // detection.
        if (uiState.confirmingUnlink) return false
        return if (
            (event.key == Key.DirectionCenter || event.key == Key.Enter || event.key == Key.NumPadEnter) &&
            event.type == KeyEventType.KeyDown
        ) {
            // onOkDown returns false for the first KeyDown, so a short press still reaches normal
            // handling.
            remote.onOkDown(native, onLongPressOk)
        } else {
            false
        }
    }
}
