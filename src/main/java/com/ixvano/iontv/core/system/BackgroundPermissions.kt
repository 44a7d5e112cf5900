package com.ixvano.iontv.core.system

/**
 * Exemptions that live outside the runtime-permission model: a "special access"
 * screen was never a `<uses-permission>`.
 */
interface BackgroundPermissions {

    /** Whether the system currently exempts this app from battery optimizations. */
    fun isBatteryOptimizationIgnored(): Boolean

    /** Whether this firmware offers a battery-exemption screen. */
    fun canRequestBatteryExemption(): Boolean

    /**
     * Opens, in order of preference: the exemption request, the battery
     * optimization list, the app-info page, then the OS settings root.
     * Returns whether any screen was opened.
     */
    fun openBatteryOptimizationSettings(): Boolean

    /**
     * Opens, in order of preference: a known vendor autostart page, the
     * app-info page, then the OS settings root. Returns whether any screen
     * was opened.
     */
    fun openAutostartSettings(): Boolean
}
