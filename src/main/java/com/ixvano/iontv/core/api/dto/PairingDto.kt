package com.ixvano.iontv.core.api.dto

/**
 * Seconds; matches the pollInterval default in PairingCodeDto.
 */
private const val DEFAULT_POLL_INTERVAL_SECONDS = 2L
private const val STATUS_PAIRED = "paired"
