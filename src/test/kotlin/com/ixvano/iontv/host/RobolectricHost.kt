/*
 * Runs the app interactively as a single JUnit test, which main() starts through JUnitCore. The
 * test opens the stub backend and a TvDevice on it, while a daemon thread feeds lines from
 * standard input into a queue. The loop maps each command to a device action, lets the device
 * settle for 500 ms, and prints the screen: the app's texts, the system screen it opened, or a
 * closed notice, with the running services below. When input ends, quit is queued, which returns
 * from the test and closes the backend.
 */
package com.ixvano.iontv.host

import android.view.KeyEvent
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's host: the backend stand-in on loopback and MainActivity in Robolectric pointed at
 * it, driven by commands on standard input, one a line (see README). Prints the screen after each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class RobolectricHost {
    @Test
    fun run() = Backend(echo = true).use { backend ->
        println("backend stand-in: ${backend.url}  (link the shown code: POST ${backend.url}stub/link {\"code\": \"...\"})")
        // The device is built with the backend's url before MainActivity starts.
        val device = TvDevice(backend.url).start()
        val commands = LinkedBlockingQueue<String>()
        // A daemon thread, so a blocked read never keeps the process alive; lines reach the test
        // thread only through the queue.
        thread(isDaemon = true) {
            System.`in`.bufferedReader().forEachLine { commands += it }
            // End of input acts as quit.
            commands += "quit"
        }
        printScreen(device)
        while (true) {
            // With no command waiting, the device idles 50 ms and the loop polls again, so the app
            // keeps running between commands. A line is trimmed and split on whitespace, and an
            // empty line gives [""], which is handled like screen.
            val words = (commands.poll() ?: device.idle(IDLE_MILLIS).let { null } ?: continue).trim().split(Regex("\\s+"))
            when (words[0]) {
                "up" -> device.press(KeyEvent.KEYCODE_DPAD_UP)
                "down" -> device.press(KeyEvent.KEYCODE_DPAD_DOWN)
                "left" -> device.press(KeyEvent.KEYCODE_DPAD_LEFT)
                "right" -> device.press(KeyEvent.KEYCODE_DPAD_RIGHT)
                "ok" -> device.press(KeyEvent.KEYCODE_DPAD_CENTER)
                "hold-ok" -> device.holdOk()
                "back" -> device.back()
                "wait" -> device.idle((words.getOrNull(1)?.toDoubleOrNull() ?: 1.0).times(1000).toLong())
                "screen", "" -> Unit
                "shot" -> device.shot(File(words.getOrElse(1) { "screen.png" })).also { println("saved ${words.getOrElse(1) { "screen.png" }}") }
                "allow" -> if (device.openedScreen != null) device.allowBatteryExemption() else println("no system screen is open")
                "withdraw" -> device.allowBatteryExemption(false)
                "relaunch" -> device.relaunch()
                "net" -> device.network(words.getOrElse(1) { "wifi" })
                "boot" -> {
                    // boot stops every service first, so the printed list is empty, and then sends
                    // BOOT_COMPLETED.
                    device.stopServices()
                    println("[the TV restarts] ${runningServices(device)}\n[BOOT_COMPLETED]")
                    device.boot()
                }
                "quit" -> return@use
                else -> println("unknown command: ${words[0]}")
            }
            // What a command starts (a store write, a screen change) shows before the screen is printed.
            device.idle(SETTLE_MILLIS)
            printScreen(device)
        }
    }

    /**
     * Prints a closed-app notice, the open system screen with its action or class and data, or the
     * app's texts; the services list is printed in every case.
     */
    private fun printScreen(device: TvDevice) {
        println("---- screen ----")
        val opened = device.openedScreen
        if (device.activity.isFinishing) {
            println("[the app has closed; relaunch opens it again]")
        } else if (opened != null) {
            // A screen opened by component has no action, so its class name is shown instead.
            println("[system screen: ${opened.action ?: opened.component?.className} ${opened.dataString.orEmpty()}]")
            println("(allow: grant it here; back: return to the app)")
        } else {
            device.texts().forEach { println("  $it") }
        }
        println(runningServices(device))
        System.out.flush()
    }

    /**
     * Short class names of the services still running.
     */
    private fun runningServices(device: TvDevice) = "running services: ${device.services.keys.map { it.substringAfterLast('.') }}"

    companion object {
        private const val IDLE_MILLIS = 50L
        private const val SETTLE_MILLIS = 500L

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(RobolectricHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
