/*
 * Lists the four routes the start check can return.
 */
package com.ixvano.iontv.feature.splash.domain

enum class StartDestination { SIGN_IN, CONSENT, SETUP, DASHBOARD }
