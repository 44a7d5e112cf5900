/*
 * Foreground service that shows the ongoing notification, launches SharingEngine.run once in a
 * main-thread scope, stops itself when that run returns and cancels the scope when destroyed.
 */
package com.ixvano.iontv.feature.sharing.service

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.ServiceCompat
import com.ixvano.iontv.feature.sharing.SharingEngine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Runs [SharingEngine] in the foreground and stops itself when it returns (no session). */
@AndroidEntryPoint(Service::class)
class SharingService : Hilt_SharingService() {
    @Inject lateinit var engine: SharingEngine

    @Inject lateinit var notifications: SharingNotifications

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Set on the first start command; later commands while this instance lives see it non-null and
     * do not launch a second run.
     */
    private var running: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Called on every start command, as required after startForegroundService, with the data
        // sync type.
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            notifications.ongoing(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
        )
        if (running == null) {
            running = scope.launch {
                engine.run()
                stopSelf()
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancelling the scope also cancels an engine run still in progress.
        scope.cancel()
        super.onDestroy()
    }
}

private const val NOTIFICATION_ID = 1
