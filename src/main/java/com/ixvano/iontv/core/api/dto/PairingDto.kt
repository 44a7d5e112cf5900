/*
 * Holds package-internal constants for the pairing responses.
 */
package com.ixvano.iontv.core.api.dto

/**
 * Used as pollInterval when a pairing code response omits poll_interval.
 */
internal const val DEFAULT_POLL_INTERVAL_SECONDS = 2L
internal const val STATUS_PAIRED = "paired"
