/*
 * Relays UDP datagrams, framed on a local socket stream, to remote hosts, keeping one
 * RemoteUdpSession per source key. relayLoop reads chunks and hands them to handleData, which
 * collects them in pendingBuffer and parses one framed packet at a time. For each packet it
 * creates or reuses a session keyed by destination domain and source port, then sends the payload
 * through that session's socket on a separate coroutine. Unlike the DNS handler it keeps running
 * after a packet and goes on to any further packets already buffered. closeSessions closes the
 * socket of every session.
 */
package app.relay

import android.os.SystemClock
import android.util.Log
import app.proxy.ProxyFailureException
import app.util.bytesToUInt
import io.proxysdk.engine.ProxyOptions
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UdpRelayHandler(
    val socket: Socket,
    val inputStream: InputStream,
    val outputStream: OutputStream,
    val options: ProxyOptions,
    val isRunning: AtomicBoolean,
    val lastActivityTime: AtomicLong,
) {

    /**
     * Set when a read fails or times out; it stays null when the stream simply ends.
     */
    var lastError: ProxyFailureException? = null
    var pendingBuffer = byteArrayOf()
    /**
     * LinkedHashMap keeps insertion order, so its first entry is always the oldest session and is
     * the one evicted.
     */
    val sessions = LinkedHashMap<String, RemoteUdpSession>()

    /**
     * A timeout fails the loop only after relaySocketReadTimeout of total idle time; otherwise the
     * next read waits just the remaining time.
     */
    suspend fun relayLoop() {
        try {
            while (isRunning.get()) {
                val buffer = ByteArray(options.pipeBufferSize)
                val bytesRead = try {
                    withContext(ProxyConstants.bufferPool) { inputStream.read(buffer) }
                } catch (e: SocketTimeoutException) {
                    val timeSinceLastActivity = SystemClock.elapsedRealtime() - lastActivityTime.get()
                    if (timeSinceLastActivity >= options.relaySocketReadTimeout) {
                        lastError =
                            ProxyFailureException("Can't read from the input stream", e)
                        isRunning.set(false)
                        break
                    }
                    socket.soTimeout =
                        (options.relaySocketReadTimeout - timeSinceLastActivity).toInt()
                    continue
                } catch (e: IOException) {
                    lastError = ProxyFailureException("Can't read from the input stream", e)
                    isRunning.set(false)
                    break
                }
                if (bytesRead < 0) {
                    isRunning.set(false)
                    break
                }
                lastActivityTime.set(SystemClock.elapsedRealtime())

                socket.soTimeout = options.relaySocketReadTimeout

                if (bytesRead > 0) {
                    handleData(buffer.sliceArray(0 until bytesRead))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Cancellation is rethrown rather than stored as a read failure.
            if (e is CancellationException) throw e
            lastError = ProxyFailureException("Can't read from the input stream", e)
            isRunning.set(false)
        }
    }

    // Packet layout: SOCKS5-style destination address and port, source domain,
    // source port, 4-byte payload length, payload
    fun handleData(dataBytes: ByteArray) {
        // Handles as many complete packets as the buffer holds by calling itself with an empty
        // chunk after each one; a buffer still too short throws inside the try and is kept for the
        // next read.
        Log.d("LocalUDP", "processPacket: ")
        pendingBuffer = pendingBuffer.plus(dataBytes)

        if (pendingBuffer.size > 131070) {
            pendingBuffer = byteArrayOf()
            isRunning.set(false)
            return
        }

        try {
            // Bytes 0..2 are skipped and byte 3 selects the address form: 1 is a 4-byte IPv4
            // address, 3 a length-prefixed name, and any other value a 16-byte IPv6 address, all
            // starting at byte 4.
            val dstAddressType = pendingBuffer[3].toInt()
            var dstAddress = ""
            val dstAddressIndex: Int
            if (dstAddressType == 1) {
                dstAddressIndex = 8
                dstAddress =
                    InetAddress.getByAddress(pendingBuffer.slice(4 until dstAddressIndex).toByteArray()).hostAddress
            } else if (dstAddressType == 3) {
                val dstAddressLength = pendingBuffer[4].toInt() and 0xFF
                dstAddressIndex = 5 + dstAddressLength
                pendingBuffer.slice(5 until dstAddressIndex)
                    .forEach { dstAddress += it.toInt().toChar() }
            } else {
                dstAddressIndex = 20
                dstAddress =
                    InetAddress.getByAddress(pendingBuffer.slice(4 until dstAddressIndex).toByteArray()).hostAddress
            }
            // For an IPv4 address and a 3-byte domain: port at 8..9, domain length at 10, domain
            // at 11..13, source port at 14..15, payload length at 16..19 and payload from 20.
            val dstPortEnd = dstAddressIndex + 2

            val dstPort =
                pendingBuffer.slice(dstAddressIndex until dstPortEnd).toByteArray()
                    .bytesToUInt()
            val dstDomainIndex = dstPortEnd + 1
            val dstDomainLength = pendingBuffer[dstPortEnd].toInt() and 0xFF

            var dstDomain = ""
            pendingBuffer.copyOfRange(dstDomainIndex, dstDomainIndex + dstDomainLength)
                .forEach { dstDomain += it.toChar() }

            val srcPortIndex = dstDomainIndex + dstDomainLength + 2

            val srcPort =
                pendingBuffer.slice(dstDomainIndex + dstDomainLength until srcPortIndex).toByteArray()
                    .bytesToUInt()
            val requestLengthIndex = srcPortIndex + 4

            val requestLength =
                pendingBuffer.slice(srcPortIndex until requestLengthIndex).toByteArray()
                    .bytesToUInt()

            if (requestLength < 0 || requestLength > 65535) {
                pendingBuffer = byteArrayOf()
                isRunning.set(false)
                return
            }
            // Packets with the same destination domain and source port share one session, whatever
            // their dstAddress and dstPort.
            val requestHash = "${dstDomain}_$srcPort"
            Log.d("LocalUDP", "processPacket: $requestHash")

            if (requestLengthIndex + requestLength <= pendingBuffer.size) {
                if (sessions[requestHash] == null) {
                    // Evict the oldest session when the limit is reached
                    if (sessions.size >= 32) {
                        val firstItem = sessions.iterator().next()
                        sessions.remove(firstItem.key)
                        try {
                            firstItem.value.socket.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    sessions[requestHash] =
                        RemoteUdpSession(dstDomain, srcPort, this, isRunning, options)
                    val newSession = sessions[requestHash]!!
                    // The new session's relayLoop is started on its own coroutine.
                    CoroutineScope(ProxyConstants.bufferPool).launch { newSession.relayLoop() }
                }
                val session = sessions[requestHash]!!
                val requestRange = requestLengthIndex until requestLengthIndex + requestLength
                val query = pendingBuffer.slice(requestRange).toByteArray()
                // The send runs on its own coroutine, which also resolves dstAddress, so
                // handleData does not wait for the name lookup or the send; a failed send is only
                // logged.
                CoroutineScope(ProxyConstants.bufferPool).launch {
                    try {
                        session.socket.send(
                            DatagramPacket(query, query.size, InetAddress.getByName(dstAddress), dstPort)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The consumed bytes are dropped and handleData runs again with no new data, so a
                // second packet that came in the same chunk is handled right away.
                pendingBuffer =
                    pendingBuffer.slice(requestLengthIndex + requestLength until pendingBuffer.size)
                        .toByteArray()
                handleData(byteArrayOf())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes every session socket from a snapshot of the values; a failure on one socket is logged
     * and the others are still closed.
     */
    fun closeSessions() {
        sessions.values.toList().forEach {
            try {
                it.socket.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
