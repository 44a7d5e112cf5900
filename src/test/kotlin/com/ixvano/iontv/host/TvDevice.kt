/*
 * All time moves through step(). It advances the paused main looper, draws a frame, sleeps the
 * same span of real time so network answers can arrive, handles the services the app started or
 * stopped, and treats an activity the app launched as a system screen that pauses MainActivity.
 * idle(), skip() and until() are loops over step(), and key sends and back() each end with one
 * step. The init block sets the API url, rebinds the Compose dispatcher, turns animations off,
 * registers the settings screens and puts the device on wifi, all before start() builds
 * MainActivity; anything that reads activity needs start() first.
 */
package com.ixvano.iontv.host

import android.app.Application
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.view.Choreographer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import com.ixvano.iontv.MainActivity
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/**
 * Plays the part of the TV around the app: runs MainActivity with its main loop in step with real time,
 * delivers remote keys, runs the services that the app starts, pauses the app while a system screen it
 * opened is in front, and reports the network, the battery exemption and boot as Android does.
 */
class TvDevice(backendUrl: String, batteryScreens: Boolean = true) {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set by start() and replaced by each relaunch.
     */
    private lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** Services the app started and has not stopped, by class name. */
    val services = mutableMapOf<String, ServiceController<Service>>()
    /**
     * Start ids for onStartCommand, rising across all services so each start gets a new one.
     */
    private var startId = 0

    /** The system screen that the app opened, until the person comes back from it. */
    var openedScreen: Intent? = null
        private set

    init {
        // The API url is set as a system property before MainActivity is built.
        System.setProperty("iontv.api.url", backendUrl)
        // Compose keeps one main-thread dispatcher per process, bound to the Choreographer it first met;
        // Robolectric gives each test a new one, so the dispatcher is pointed at this test's.
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(compose, "choreographer", Choreographer.getInstance())
        // The scheduling flags are cleared so the dispatcher does not count itself as already
        // scheduled from an earlier test.
        ReflectionHelpers.setField(compose, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(compose, "scheduledFrameDispatch", false)
        // The splash spinner is an endless animation; without this a paused looper never goes idle.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Starting a screen that no app on this TV has fails, as on a device. Its settings app has the
        // app details and settings screens, and the battery screens when [batteryScreens].
        shadowOf(app).checkActivities(true)
        // A package: uri with the app's name, as the per-app settings screens take.
        val appUri = Uri.parse("package:${app.packageName}")
        // Each intent resolves to a settings activity named after its action.
        listOfNotNull(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, appUri).takeIf { batteryScreens },
            Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).takeIf { batteryScreens },
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appUri),
            Intent(Settings.ACTION_SETTINGS),
        ).forEach { shadowOf(app.packageManager).addResolveInfoForIntent(it, settingsScreen(it.action!!)) }
        // The device starts on wifi.
        network("wifi")
    }

    fun start(): TvDevice {
        // A TV is driven by its remote, never in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // setup() runs create, start, post-create, resume and visible; window focus is then given,
        // as a TV app in front has it.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true)
        return this
    }

    /** The person leaves the app and launches it again; the process and its stores stay. */
    fun relaunch() {
        // With a system screen in front, the activity is already paused and stopped.
        if (openedScreen == null) controller.pause().stop()
        openedScreen = null
        controller.destroy()
        // A new MainActivity over the same application and stores.
        start()
    }

    /** Runs for [millis] of the device's clock, at the pace of real time. */
    fun idle(millis: Long) {
        val end = SystemClock.uptimeMillis() + millis
        // Steps of at most 20 ms until the clock reaches end, so idle(50) runs 20, 20 and 10.
        while (SystemClock.uptimeMillis() < end) step(minOf(STEP_MILLIS, end - SystemClock.uptimeMillis()))
    }

    /** Moves the device's clock on by [millis] at once, running what falls due on the way. */
    fun skip(millis: Long) {
        // The looper clock jumps the whole span at once, running what falls due, and one normal
        // step then draws, sleeps and handles services.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        step(STEP_MILLIS)
    }

    /** Runs until [condition] holds, for at most [seconds] of real time; returns whether it held. */
    fun until(seconds: Int = 15, condition: () -> Boolean): Boolean {
        // The deadline is in real time, not device time.
        val deadline = System.nanoTime() + seconds * 1_000_000_000L
        while (!condition()) {
            if (System.nanoTime() > deadline) return false
            step(STEP_MILLIS)
        }
        return true
    }

    /**
     * Matches text as a substring of any text shown; on failure it reports the texts on screen.
     */
    fun awaitText(text: String, seconds: Int = 15) =
        check(until(seconds) { texts().any { text in it } }) { "no \"$text\" on screen: ${texts()}" }

    private fun step(millis: Long) {
        // Advancing the paused looper also moves SystemClock forward by millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // The display draws a frame, which is also when Compose lays out what changed.
        if (::controller.isInitialized && openedScreen == null) screenshot()
        // Network answers arrive on other threads in real time.
        Thread.sleep(millis)
        // Services started or stopped during this step are handled.
        runServices()
        // An activity the app started counts as a system screen in front; MainActivity loses focus
        // and is paused and stopped only if no screen was already open.
        shadowOf(app).nextStartedActivity?.let {
            if (openedScreen == null) controller.windowFocusChanged(false).pause().stop()
            openedScreen = it
        }
    }

    private fun runServices() {
        val shadow = shadowOf(app)
        // Drains the queue of started services: the first start of a class creates its controller,
        // and every start calls onStartCommand with a new id.
        generateSequence { shadow.nextStartedService }.forEach { intent ->
            val service = services.getOrPut(intent.component!!.className) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create()
            }
            service.withIntent(intent).startCommand(0, ++startId)
        }
        // Services stopped by stopService are destroyed and forgotten; after that, services that
        // stopped themselves are destroyed and removed too.
        generateSequence { shadow.nextStoppedService }.forEach { services.remove(it.component!!.className)?.destroy() }
        services.entries.removeAll { (_, service) -> shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() } }
    }

    /** The system stops the app's services, as before a reboot. */
    fun stopServices() {
        // Every service is destroyed without a stop from the app and then forgotten, so services
        // ends empty.
        services.values.forEach { it.destroy() }
        services.clear()
    }

    fun press(keyCode: Int) {
        val now = SystemClock.uptimeMillis()
        // Down and up share the down time; the up's event time is read after the down has been
        // handled, so it can be later.
        send(KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0))
        send(KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0))
    }

    /** Holds OK past the long press, with the key repeats a remote sends. */
    fun holdOk() {
        val down = SystemClock.uptimeMillis()
        var repeats = 0
        // The first send idles 20 ms, and each round idles 50 ms plus 20 more in its send, so
        // repeats go out at 70, 140, up to 980 ms, 14 in all, and the up goes out at 1000 ms.
        send(KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, repeats))
        while (SystemClock.uptimeMillis() - down < HOLD_MILLIS) {
            idle(REPEAT_MILLIS)
            send(KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, ++repeats))
        }
        send(KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0))
    }

    /** Back: leaves the system screen that the app opened, else goes to the app. */
    fun back() {
        // With no system screen open, Back goes to the app as a key press.
        if (openedScreen == null) return press(KeyEvent.KEYCODE_BACK)
        openedScreen = null
        // Coming back from the system screen restarts and resumes MainActivity and gives focus
        // back.
        controller.restart().resume().windowFocusChanged(true)
        idle(STEP_MILLIS)
    }

    private fun send(event: KeyEvent) {
        // A closed app gets no keys.
        if (!activity.isFinishing) activity.dispatchKeyEvent(event)
        // Every key is followed by one step so that its effects are handled.
        idle(STEP_MILLIS)
    }

    /** The texts on the app's screen, top to bottom as the semantics tree holds them. */
    fun texts(): List<String> {
        // Finds the Compose root under the decor view; none gives an empty list.
        val root = composeRoot(activity.window.decorView) ?: return emptyList()
        val texts = mutableListOf<String>()
        // Depth first over the unmerged tree: a node's content descriptions come before its texts,
        // and both come before its children's.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { texts += it }
            node.config.getOrNull(SemanticsProperties.Text)?.let { texts += it.map { text -> text.text } }
            node.children.forEach(::collect)
        }
        collect(root.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    /**
     * Depth-first search for the first view that is a Compose root.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Reused across frames while the window size stays the same.
     */
    private var frame: Bitmap? = null

    fun screenshot(): Bitmap {
        val view = activity.window.decorView
        // A new bitmap is made only when the decor view's size has changed.
        val bitmap = frame?.takeIf { it.width == view.width && it.height == view.height }
            ?: Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { frame = it }
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect.
     */
    fun shot(file: File) = file.outputStream().use { screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }

    /** The device's network as Android reports it: wifi, ethernet or none. */
    fun network(kind: String) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is kept and only its capabilities change.
        val network = manager.activeNetwork
        // none gives no capabilities; ethernet gives an ethernet transport, and any other kind
        // gives wifi; both carry the internet capability.
        val capabilities = if (kind == "none") null else ShadowNetworkCapabilities.newInstance().also {
            val transport = if (kind == "ethernet") NetworkCapabilities.TRANSPORT_ETHERNET else NetworkCapabilities.TRANSPORT_WIFI
            shadowOf(it).addTransportType(transport)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        // Registered callbacks hear the change as on a device: onLost for none,
        // onCapabilitiesChanged otherwise.
        shadowOf(manager).networkCallbacks.forEach {
            if (capabilities == null) it.onLost(network!!) else it.onCapabilitiesChanged(network!!, capabilities)
        }
    }

    /** The person grants the battery exemption on the system screen, or withdraws it in the TV's settings. */
    fun allowBatteryExemption(allowed: Boolean = true) =
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, allowed)

    fun boot() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // One step lets receivers of the broadcast run, along with any services they start.
        idle(STEP_MILLIS)
    }

    /**
     * A settings activity named Screen plus the action's last segment, so
     * "android.settings.SETTINGS" gives ScreenSETTINGS.
     */
    private fun settingsScreen(action: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply {
            packageName = "com.android.settings"
            name = "com.android.settings.Screen" + action.substringAfterLast('.')
        }
    }

    private companion object {
        /**
         * The largest slice of device time in one step, which is also the real-time sleep per
         * step.
         */
        const val STEP_MILLIS = 20L
        /**
         * Gap between key repeats while OK is held.
         */
        const val REPEAT_MILLIS = 50L
        /**
         * How long holdOk keeps OK down.
         */
        const val HOLD_MILLIS = 1_000L
    }
}
