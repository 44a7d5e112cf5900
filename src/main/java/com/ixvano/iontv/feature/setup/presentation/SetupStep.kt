/*
 * Lists the two setup steps, background activity then autostart.
 */
package com.ixvano.iontv.feature.setup.presentation

enum class SetupStep { BACKGROUND_ACTIVITY, AUTOSTART }
