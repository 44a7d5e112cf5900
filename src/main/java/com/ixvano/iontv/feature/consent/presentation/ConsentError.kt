package com.ixvano.iontv.feature.consent.presentation

/** Why a grant attempt failed. */
enum class ConsentError { NO_CONNECTION, SERVER }
