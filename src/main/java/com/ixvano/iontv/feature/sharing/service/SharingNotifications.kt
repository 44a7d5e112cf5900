/*
 * Builds the ongoing notification for the sharing service, first registering the low-importance
 * channel it posts to, so each call works even on a fresh install.
 */
package com.ixvano.iontv.feature.sharing.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.ixvano.iontv.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The notification channel and the ongoing notification that [SharingService] shows. */
class SharingNotifications @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun ongoing(): Notification {
        // The channel is created on every call; calling it again for an existing ID keeps the
        // channel, and a null manager skips the step.
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.sharing_notification_channel),
                NotificationManager.IMPORTANCE_LOW,
            ),
        )
        return Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentText(context.getString(R.string.sharing_notification_text))
            .setOngoing(true)
            .build()
    }
}

/**
 * Shared by the channel and the builder so the notification posts to the channel just created.
 */
private const val CHANNEL_ID = "sharing"
