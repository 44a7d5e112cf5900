/*
 * Tests of background sharing: the foreground notification and channel, heartbeat content and
 * timing, behaviour without a network, and which boots start SharingService.
 */
package com.ixvano.iontv

import android.app.Notification
import com.ixvano.iontv.feature.sharing.service.SharingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Background sharing in SharingService, started by the dashboard or at boot. */
class SharingTest : AppTest() {
    /**
     * Null while SharingService is not among the running services.
     */
    private val sharingService get() = device.services[SharingService::class.java.name]

    @Test
    fun `the dashboard runs the service in the foreground, and it sends a heartbeat at once`() {
        toDashboard()

        val notification = shadowOf(sharingService!!.get()).lastForegroundNotification
        assertEquals(text(R.string.sharing_notification_text), notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.ic_notification, notification.smallIcon.resId)
        val channel = device.app.getSystemService(android.app.NotificationManager::class.java)!!.getNotificationChannel(notification.channelId)
        assertEquals(text(R.string.sharing_notification_channel), channel.name)
        val heartbeat = backend.log.first { it.startsWith("POST /api/v1/iontv/tv/heartbeat") }
        // The event ID must be 36 characters of hex digits and dashes, the length of a UUID
        // string.
        assertTrue(heartbeat, Regex("\"event_id\":\"[0-9a-f-]{36}\",\"timestamp\":\"\\d{4}-").containsMatchIn(heartbeat))
        assertTrue(heartbeat, "\"battery_ok\":true,\"service_ok\":true,\"connection\":\"wifi\"" in heartbeat)
    }

    @Test
    fun `without a network nothing is sent until it returns, and then a heartbeat goes at once`() {
        toDashboard()
        device.network("none")
        device.skip(HEARTBEAT_MILLIS)
        // Ten minutes offline still leaves only the heartbeat sent on reaching the dashboard.
        assertEquals(1, heartbeats())

        device.network("ethernet")

        // A second answer arrives without waiting another interval, and it reports ethernet.
        awaitHeartbeatAnswers(2)
        assertTrue(backend.log.last { it.startsWith("POST /api/v1/iontv/tv/heartbeat") }.contains("\"connection\":\"ethernet\""))
    }

    @Test
    fun `after an answer the next heartbeat waits its interval, after a failure a minute`() {
        toDashboard()
        // Stops one minute short of the interval, so the second heartbeat falls due only on the
        // next skip.
        device.skip(HEARTBEAT_MILLIS - 60_000)
        assertEquals(1, heartbeats())
        backend.control("stub/health", """{"enabled": false}""")
        device.skip(60_000)
        assertTrue(device.until { heartbeats() == 2 })
        device.idle(300)

        backend.control("stub/health", """{"enabled": true}""")
        // One minute after the failure the retry goes out and is answered, making two answers.
        device.skip(60_000)

        awaitHeartbeatAnswers(2)
    }

    @Test
    fun `boot starts sharing when a session, consent and completed setup exist`() {
        toDashboard()
        // Stopping services first means only boot can bring SharingService back.
        device.stopServices()

        device.boot()

        assertTrue(device.until { sharingService != null })
    }

    @Test
    fun `boot does nothing before setup is completed`() {
        signInAndAgree()

        device.boot()
        device.idle(500)

        // Without completed setup, BootReceiver starts nothing.
        assertTrue(device.services.isEmpty())
    }
}
