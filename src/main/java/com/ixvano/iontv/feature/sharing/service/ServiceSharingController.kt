/*
 * SharingController that maps start and stop onto starting and stopping SharingService through the
 * application context.
 */
package com.ixvano.iontv.feature.sharing.service

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Runs sharing in [SharingService]. */
class ServiceSharingController @Inject constructor(
    @ApplicationContext private val context: Context,
) : SharingController {
    override fun start() {
        // Started as a foreground service, which obliges SharingService to call startForeground
        // soon; it does so in onStartCommand.
        context.startForegroundService(Intent(context, SharingService::class.java))
    }

    override fun stop() {
        context.stopService(Intent(context, SharingService::class.java))
    }
}
