package com.ixvano.iontv.feature.sharing.domain.model

/** Why sharing is paused. */
enum class PauseReason { BATTERY_OPTIMIZATION, CONSENT_REQUIRED, OTHER }
