package com.ixvano.iontv.feature.dashboard.presentation

import android.view.KeyEvent

/**
 * Only one key code is swallowed at a time; a later swallowRestOf replaces it.
 */
internal class RemoteKeys(private val longPressMillis: Long) {
    private var swallowedKey: Int? = null

    fun swallowRestOf(event: KeyEvent) {
        swallowedKey = event.keyCode
    }

    fun swallowsTail(event: KeyEvent): Boolean {
        val held = swallowedKey ?: return false
        if (event.keyCode != held) return false
        // A fresh press of the same key ends swallowing and passes through, so a lost UP cannot
        // block that key for good.
        if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
            swallowedKey = null
            return false
        }
        if (event.action == KeyEvent.ACTION_UP) swallowedKey = null
        return true
    }

    /**
     * Handles a repeated OK key-down; once the key has been held for [longPressMillis], the
     * rest of the key is swallowed and [onLongPress] runs. Returns whether the caller should
     * treat the event as consumed.
     */
    fun onOkDown(event: KeyEvent, onLongPress: () -> Unit): Boolean {
        if (event.repeatCount == 0) return false
        // With downTime 1000, eventTime 1600 and longPressMillis 500, 600 ≥ 500 fires.
        if (event.eventTime - event.downTime >= longPressMillis) {
            // Set before the callback so later repeats are consumed by swallowsTail and do not
            // fire again.
            swallowRestOf(event)
            onLongPress()
        }
        return true
    }
}
