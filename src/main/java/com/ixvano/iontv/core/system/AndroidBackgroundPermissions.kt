package com.ixvano.iontv.core.system

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens the screens that govern background execution.
 *
 * Battery: each candidate is *resolved before it is launched*, and candidates
 * that resolve to a platform stub activity are skipped.
 *
 * Autostart: there is no public API, so this tries the component names in
 * [AUTOSTART_SCREENS] in turn.
 *
 * Both fall back to the app's details page, then to the settings root.
 */
@Singleton
class AndroidBackgroundPermissions @Inject constructor(
    @ApplicationContext private val context: Context,
) : BackgroundPermissions {

    /**
     * A missing PowerManager is reported as not exempt.
     */
    override fun isBatteryOptimizationIgnored(): Boolean =
        context.getSystemService(PowerManager::class.java)
            ?.isIgnoringBatteryOptimizations(context.packageName)
            ?: false

    /**
     * True only when at least one candidate resolves to a non-stub activity.
     */
    override fun canRequestBatteryExemption(): Boolean = batteryScreens().isNotEmpty()

    /**
     * any() stops at the first screen that launches, and || tries each fallback only when
     * everything before it failed.
     */
    override fun openBatteryOptimizationSettings(): Boolean =
        batteryScreens().any(::startSafely) || openAppDetails() ||
            startSafely(Intent(Settings.ACTION_SETTINGS))

    override fun openAutostartSettings(): Boolean =
        AUTOSTART_SCREENS.any { startSafely(Intent().setComponent(it)) } ||
            openAppDetails() || startSafely(Intent(Settings.ACTION_SETTINGS))

    /** The battery-exemption screens this firmware really offers, strongest first. */
    private fun batteryScreens(): List<Intent> =
        listOf(
            // Requires the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission.
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri()),
            // Universal Doze-mode list.
            Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS),
        ).filter(::opensRealScreen)

    /** @return false when the app's details page could not be opened. */
    private fun openAppDetails(): Boolean =
        startSafely(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri()))

    private fun packageUri(): Uri = Uri.parse("package:${context.packageName}")

    /**
     * True only when [intent] resolves to an activity that is not a platform
     * stub; false when it does not resolve at all.
     */
    private fun opensRealScreen(intent: Intent): Boolean {
        // Resolve with MATCH_DEFAULT_ONLY, the same matching startActivity uses for implicit
        // intents, so the check agrees with the launch.
        val name = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo
            ?.name
            ?: return false
        // Some firmware resolves these actions to a placeholder activity; launching it would count
        // as success without showing a real screen.
        return !name.endsWith("StubActivity")
    }

    @Suppress("SwallowedException") // every candidate can legitimately fail; the caller owns fallbacks
    private fun startSafely(intent: Intent): Boolean = try {
        // NEW_TASK is required because this context is the application, not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    } catch (e: SecurityException) {
        false
    }

}

/** Vendor autostart managers, tried in turn; a firmware without them has none of these. */
private val AUTOSTART_SCREENS = listOf(
    ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
    ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
    ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
    ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
    ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
)
