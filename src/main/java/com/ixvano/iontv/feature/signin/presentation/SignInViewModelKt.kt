package com.ixvano.iontv.feature.signin.presentation

import kotlin.time.Duration.Companion.seconds

// How long to wait before retrying a failed request for a code.
internal val CODE_RETRY_DELAY = 5.seconds
