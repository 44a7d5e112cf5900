package com.ixvano.iontv.feature.sharing

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/** Interval between teammate status fetches. */
internal val HEARTBEAT_INTERVAL = 10.minutes

/** Backoff between retries. */
internal val RETRY_INTERVAL = 1.minutes

/** Local playback re-check interval while sharing. */
internal val LOCAL_CHECK_INTERVAL = 30.seconds

private const val STATUS_OFFLINE = "offline"

private const val STATUS_PAUSED = "paused"
