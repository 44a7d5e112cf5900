package com.ixvano.iontv.feature.signin.domain.model

import kotlin.time.Duration

/**
 * A short-lived pairing challenge shown on the TV. [code] is the code to enter by hand;
 * [qrContent] is the scannable string. [pollToken] is used when polling for the pairing result.
 * [lifetime] and [pollInterval] say how long the code is valid and how often to poll.
 */
data class PairingCode(
    val pairId: String,
    val code: String,
    val qrContent: String,
    val pollToken: String,
    val lifetime: Duration,
    val pollInterval: Duration,
)
