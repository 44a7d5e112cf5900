/*
 * Runs the Python stub server as a child process and blocks until its first output line gives the
 * base url. A daemon thread then appends every later line to log, and can echo it. control() posts
 * to the stub's control paths, or reads from them with a GET when the body is empty. close() ends
 * the process and waits for it.
 */
package com.ixvano.iontv.host

import java.io.Closeable
import java.net.HttpURLConnection
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** The backend stand-in, stubs/backend/server.py, on loopback (a free port by default) while it is open. */
class Backend(echo: Boolean = false, port: Int = 0) : Closeable {
    /**
     * Error output is merged into standard output, so it also lands in log.
     */
    private val process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port")
        .redirectErrorStream(true)
        .start()

    /** The lines it printed for the requests it served. */
    val log = CopyOnWriteArrayList<String>()

    /**
     * Base url from the first line, which must read "listening on <url>"; control() appends paths
     * to it directly, so it ends with a slash.
     */
    val url: String

    init {
        val lines = process.inputStream.bufferedReader()
        // readLine blocks until the server prints its first line, so construction waits for the
        // server to start.
        url = lines.readLine().substringAfter("listening on ")
        thread(isDaemon = true) {
            // runCatching lets the reader thread end without an uncaught exception if reading
            // fails.
            runCatching {
                lines.forEachLine {
                    log += it
                    if (echo) println("backend: $it")
                }
            }
        }
    }

    /** Sends a control request of the stand-in (see server.py) and returns its answer. */
    fun control(path: String, json: String = "{}"): String {
        val connection = URI(url + path.removePrefix("/")).toURL().openConnection() as HttpURLConnection
        // An empty json means a GET with no body; anything else is a POST of that json.
        if (json.isNotEmpty()) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        // Reading the input stream sends the request, and an error status throws IOException here.
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    fun state(): String = control("stub/state", json = "")

    override fun close() {
        process.destroy()
        // Waits for the process to exit, so no server outlives close().
        process.waitFor()
    }
}
