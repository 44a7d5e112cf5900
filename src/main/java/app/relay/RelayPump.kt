/*
 * Copies bytes from one socket's input stream to an output stream until the shared running flag is
 * cleared, the stream ends, or an error occurs. Each read, write and flush runs on the bufferPool
 * context. A read timeout is not a failure at once: idle time is measured from lastActivity, and
 * the socket's soTimeout is cut to whatever idle budget remains. On any error the cause goes into
 * failure and running is set false, so every holder of that flag sees the stop; cancellation is
 * rethrown instead.
 */
package app.relay

import android.os.SystemClock
import app.proxy.ProxyFailureException
import io.proxysdk.engine.ProxyOptions
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class RelayPump(
    private val inputSocket: Socket,
    private val inputStream: InputStream,
    private val outputStream: OutputStream,
    private val options: ProxyOptions,
    private val running: AtomicBoolean,
    private val lastActivity: AtomicLong,
) {
    /**
     * Set only when relay stops on an error; stays null after a normal end of stream, a stop
     * through running, or cancellation.
     */
    var failure: ProxyFailureException? = null
        private set

    suspend fun relay() {
        try {
            // Allocated once per relay call and reused for every read, so its size caps the bytes
            // forwarded by one write.
            val buffer = ByteArray(options.pipeBufferSize)
            // Kept so the idle-timeout failure can carry the most recent timeout as its cause.
            var lastException: SocketTimeoutException? = null

            while (running.get()) {
                val read = try {
                    withContext(ProxyConstants.bufferPool) { inputStream.read(buffer) }
                } catch (timeoutException: SocketTimeoutException) {
                    // A timeout becomes null so the idle check below decides whether to wait again
                    // or give up.
                    lastException = timeoutException
                    null
                } catch (exception: IOException) {
                    failure = ProxyFailureException(
                        "Can't read from the input stream ${inputSocket.inetAddress.hostAddress}",
                        exception
                    )
                    running.set(false)
                    break
                }

                if (read == null) {
                    // Example: timeout 30000 ms and last activity 12000 ms ago leaves 18000 ms, so
                    // soTimeout becomes 18000 and the read is retried; at 30000 ms or more the
                    // relay fails. Because lastActivity is passed in, any holder updating it also
                    // extends this window.
                    val elapsedTime = SystemClock.elapsedRealtime() - lastActivity.get()
                    if (elapsedTime >= options.relaySocketReadTimeout) {
                        failure = ProxyFailureException(
                            "Can't read from the input stream ${inputSocket.inetAddress.hostAddress}",
                            lastException
                        )
                        running.set(false)
                        break
                    }
                    // The next read waits only the remaining budget, keeping total idle time
                    // within relaySocketReadTimeout.
                    inputSocket.soTimeout = (options.relaySocketReadTimeout - elapsedTime).toInt()
                    continue
                }

                // A negative count means end of stream, which is a normal stop with no failure
                // recorded.
                if (read < 0) {
                    running.set(false)
                    break
                }

                lastActivity.set(SystemClock.elapsedRealtime())
                // Restores the full timeout, which may have been shortened while idle.
                inputSocket.soTimeout = options.relaySocketReadTimeout
                // A zero-byte read still counts as activity but has nothing to forward.
                if (read <= 0) {
                    continue
                }

                try {
                    // Only the first read bytes are valid; the rest of the buffer holds stale
                    // data.
                    withContext(ProxyConstants.bufferPool) { outputStream.write(buffer, 0, read) }
                } catch (outputException: IOException) {
                    failure = ProxyFailureException("Can't write to the output stream", outputException)
                    running.set(false)
                    break
                }

                try {
                    // Flushing after every chunk pushes data on immediately instead of leaving it
                    // in any buffering of outputStream.
                    withContext(ProxyConstants.bufferPool) { outputStream.flush() }
                } catch (flushException: IOException) {
                    failure = ProxyFailureException("Can't flush the output stream", flushException)
                    running.set(false)
                    break
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Rethrown so coroutine cancellation propagates, leaving failure unset and running
            // unchanged.
            if (exception is CancellationException) throw exception
            failure = ProxyFailureException(
                "Can't read from the input stream ${inputSocket.inetAddress.hostAddress}",
                exception
            )
            running.set(false)
        }
    }
}
