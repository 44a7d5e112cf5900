package com.ixvano.iontv.core.device

/**
 * The user-visible device name.
 *
 * Read from Settings.Global.DEVICE_NAME on API 25 and later, falling back to
 * the manufacturer+model string, and to a fixed fallback name when both are
 * blank.
 */
interface DeviceName {
    /**
     * Returns a non-blank name of at most 100 characters.
     */
    fun get(): String
}

internal const val FALLBACK_NAME = "Android TV"
internal const val MAX_NAME_LENGTH = 100
