/*
 * Relays DNS queries that arrive on a local socket stream to the device's DNS servers over UDP,
 * and writes framed answers back on the same stream. On construction it finds DNS servers through
 * a chain of fallbacks and sorts them. relayLoop reads chunks from inputStream and passes them to
 * handleData, which collects them in pendingBuffer until one framed query is complete. handleData
 * then asks each server in turn through queryDnsServer, which writes the framed answer to
 * outputStream. isRunning and lastActivityTime are shared atomics: clearing isRunning ends the
 * loop, and each read updates lastActivityTime.
 */
package app.relay

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.SystemClock
import android.util.Log
import app.proxy.ProxyFailureException
import app.util.DnsServerComparator
import app.util.DnsServerParser
import app.util.bytesToInt
import io.proxysdk.engine.ProxyOptions
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.OutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class DnsRelayHandler(
    val socket: Socket,
    val inputStream: InputStream,
    val outputStream: OutputStream,
    val options: ProxyOptions,
    val isRunning: AtomicBoolean,
    val lastActivityTime: AtomicLong,
    context: Context
) {

    val logTag = "LocalDNS"
    /**
     * Filled once in init and never empty there, because the last fallback is
     * DnsServerParser.defaultServers; handleData walks it in order, so the sort decides which
     * server is asked first.
     */
    val dnsServers: MutableList<String>
    /**
     * Set when the loop stops because a read failed or timed out; a stop at end of stream leaves
     * it null.
     */
    var lastError: ProxyFailureException? = null
    /**
     * Bytes received but not yet parsed; handleData appends each chunk and always parses from
     * index 0.
     */
    var pendingBuffer = byteArrayOf()

    init {
        var servers: Array<String>? = null
        // Detection falls through four sources in order: SystemProperties below API 26,
        // ConnectivityManager, the getprop command, then built-in defaults; each step runs only
        // when the one before gave null or nothing.
        if (Build.VERSION.SDK_INT < 26) {
            // Older Android versions expose the DNS servers as system properties
            servers = try {
                val found = ArrayList<String>()
                // The hidden SystemProperties class is reached by reflection; any failure here
                // lands in the catch, yields null and sends detection on to ConnectivityManager.
                val method = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                for (property in arrayOf("net.dns1", "net.dns2", "net.dns3", "net.dns4")) {
                    // A value is kept only if it looks like a dotted IPv4 address or a lowercase
                    // hex IPv6 address and isn't already found, so duplicates across the four
                    // properties collapse into one entry.
                    val value = method.invoke(null, property) as String?
                    if (value != null &&
                        (value.matches(Regex("^\\d+(\\.\\d+){3}\$")) ||
                            value.matches(Regex("^[0-9a-f]+(:[0-9a-f]*)+:[0-9a-f]+\$"))) &&
                        !found.contains(value)
                    ) {
                        found.add(value)
                    }
                }
                if (found.size > 0) found.toTypedArray() else null
            } catch (e: Exception) {
                Log.d("DnsServersDetector", "Exception detecting DNS servers using SystemProperties method", e)
                null
            }
        }
        if (servers == null || servers.isEmpty()) {
            servers = try {
                val defaultRouteServers = ArrayList<String>()
                val otherServers = ArrayList<String>()
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivityManager != null) {
                    for (network in connectivityManager.allNetworks) {
                        // A connected network without NetworkInfo or LinkProperties makes the !!
                        // throw, which abandons the whole ConnectivityManager step and falls back
                        // to getprop rather than skipping just that network.
                        if (connectivityManager.getNetworkInfo(network)!!.isConnected) {
                            val linkProperties = connectivityManager.getLinkProperties(network)!!
                            val networkDnsServers = linkProperties.dnsServers
                            // Servers of networks with a default route are preferred
                            if (linkProperties.routes.any { it.isDefaultRoute }) {
                                for (address in networkDnsServers) {
                                    defaultRouteServers.add(address.hostAddress)
                                }
                            } else {
                                for (address in networkDnsServers) {
                                    otherServers.add(address.hostAddress)
                                }
                            }
                        }
                    }
                }
                // Servers from networks without a default route are used only when no
                // default-route network supplied any.
                if (defaultRouteServers.isEmpty()) {
                    defaultRouteServers.addAll(otherServers)
                }
                if (defaultRouteServers.size > 0) defaultRouteServers.toTypedArray() else null
            } catch (e: Exception) {
                Log.d("DnsServersDetector", "Exception detecting DNS servers using ConnectivityManager method", e)
                null
            }
            if (servers == null || servers.isEmpty()) {
                var execServers: Array<String>? = null
                try {
                    val propsStream = Runtime.getRuntime().exec("getprop").inputStream
                    // getprop prints every system property, and DnsServerParser picks the DNS
                    // server entries out of those lines.
                    val found = DnsServerParser.parseProperties(LineNumberReader(InputStreamReader(propsStream)))
                    if (found.size > 0) {
                        execServers = found.toTypedArray()
                    }
                } catch (e: Exception) {
                    Log.d("DnsServersDetector", "Exception in getServersMethodExec", e)
                }
                servers = if (execServers != null && execServers.isNotEmpty()) {
                    execServers
                } else {
                    DnsServerParser.defaultServers
                }
            }
        }
        // servers is non-null here because every path above ends with a non-empty array or the
        // defaults.
        dnsServers = servers!!.sortedWith(DnsServerComparator(1)).toMutableList()
    }

    /**
     * Runs until isRunning is cleared, the stream ends or a read fails; a read timeout ends the
     * loop only once the whole idle time since lastActivityTime has reached
     * relaySocketReadTimeout.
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
                    // The next read waits only for the remaining idle time: with a 30000 ms
                    // timeout and 12000 ms since the last activity, it times out after 18000 ms.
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

                // A successful read restores the full timeout after an earlier timeout shortened
                // it.
                socket.soTimeout = options.relaySocketReadTimeout

                if (bytesRead > 0) {
                    handleData(buffer.sliceArray(0 until bytesRead))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Cancellation is rethrown so the coroutine ends normally instead of being recorded as
            // a read failure.
            if (e is CancellationException) throw e
            lastError = ProxyFailureException("Can't read from the input stream", e)
            isRunning.set(false)
        }
    }

    // Packet layout: domain length, domain, 2-byte request id, 4-byte query length, query
    fun handleData(dataBytes: ByteArray) {
        // One handler serves a single query: once a query is complete it is relayed and isRunning
        // is cleared, whether or not any server answered.
        Log.d(logTag, "processPacket: ${dataBytes.size} ${Arrays.toString(dataBytes)}")
        pendingBuffer = pendingBuffer.plus(dataBytes)

        // If the buffered input grows past 131070 bytes without forming a complete query, the
        // buffer is dropped and the handler stops.
        if (pendingBuffer.size > 131070) {
            pendingBuffer = byteArrayOf()
            isRunning.set(false)
            return
        }

        // While the header is still incomplete, the indexing below throws; the catch swallows the
        // exception and the bytes stay in pendingBuffer until the next chunk arrives.
        try {
            var dstDomain = ""
            val dstDomainLength = pendingBuffer[0].toInt() and 0xFF
            pendingBuffer.copyOfRange(1, 1 + dstDomainLength).forEach { dstDomain += it.toChar() }

            // Offsets for a domain of length 3: domain at 1..3, request id at 4..5, query length
            // at 6..9 and query from 10.
            val dstRequestIndex = dstDomainLength + 3
            val dstRequestRange = 1 + dstDomainLength until dstRequestIndex
            val dstRequest = pendingBuffer.slice(dstRequestRange).toByteArray().bytesToInt()

            val requestLengthIndex = dstDomainLength + 7
            val requestLengthRange = dstRequestIndex until requestLengthIndex
            val requestLength = pendingBuffer.slice(requestLengthRange).toByteArray().bytesToInt()

            // A length outside 0..65535 discards the buffer and stops the handler.
            if (requestLength < 0 || requestLength > 65535) {
                pendingBuffer = byteArrayOf()
                isRunning.set(false)
                return
            }
            val requestHash = "${dstDomain}_$dstRequest"
            Log.d(logTag, "processPacket: $requestHash")

            // Nothing is sent until all requestLength bytes have arrived; until then the bytes
            // wait in pendingBuffer.
            if (requestLengthIndex + requestLength <= pendingBuffer.size) {
                val requestIndex = requestLengthIndex + requestLength
                val query = pendingBuffer.copyOfRange(requestLengthIndex, requestIndex)

                Log.d(
                    logTag,
                    "processPacketRequest: ${query.size} ${Arrays.toString(query)}"
                )

                // Servers are tried in sorted order and the first that answers ends the search; if
                // none answers, nothing is written back.
                for (serverAddress in dnsServers) {
                    val requestSuccess = queryDnsServer(
                        dstDomain,
                        dstRequest,
                        query,
                        serverAddress
                    )
                    if (requestSuccess) {
                        break
                    }
                }
                isRunning.set(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the raw query to UDP port 53 of serverAddress, waits up to options.dnsAnswerTimeout
     * for one datagram and writes it back framed like the request; any exception, including a
     * timeout, returns false so handleData moves on to the next server.
     */
    fun queryDnsServer(
        dstDomain: String,
        dstRequest: Int,
        query: ByteArray,
        serverAddress: String
    ): Boolean {
        try {
            Log.d(logTag, "sendRequest to $serverAddress")

            val serverAdr = InetAddress.getByName(serverAddress)
            val buffer = ByteArray(65535)
            val packet = DatagramPacket(query, query.size, serverAdr, 53)
            val recPacket = DatagramPacket(buffer, buffer.size)
            val datagramSocket = DatagramSocket()
            try {
                datagramSocket.soTimeout = options.dnsAnswerTimeout
                datagramSocket.send(packet)
                datagramSocket.receive(recPacket)
            } finally {
                // The socket is closed even when send or receive throws.
                datagramSocket.close()
            }

            val data = recPacket.data
            val allBytes = data.slice(recPacket.offset until recPacket.offset + recPacket.length)
                .toByteArray()

            // The frame holds 1 length byte, the domain, 2 id bytes, 4 length bytes and the
            // answer: for domain "abc" and a 40-byte answer, 1+3+6+40 = 50 bytes.
            val responseBuffer = ByteArray(1 + dstDomain.length + 6 + allBytes.size)
            val dstDomainLength = dstDomain.length
            var currentIndex = 0
            // The domain length is written as one byte and each char as its low byte, matching how
            // handleData read them.
            responseBuffer[currentIndex++] = dstDomainLength.toByte()

            for (i in 0 until dstDomainLength) {
                responseBuffer[currentIndex++] = dstDomain[i].code.toByte()
            }

            // The request id goes high byte first, then the answer length as four bytes from high
            // to low, so a length of 40 gives 0,0,0,40.
            responseBuffer[currentIndex++] = (dstRequest shr 8 and 0xFF).toByte()
            responseBuffer[currentIndex++] = (dstRequest and 0xFF).toByte()

            responseBuffer[currentIndex++] = (recPacket.length shr 24 and 0xFF).toByte()
            responseBuffer[currentIndex++] = (recPacket.length shr 16 and 0xFF).toByte()
            responseBuffer[currentIndex++] = (recPacket.length shr 8 and 0xFF).toByte()
            responseBuffer[currentIndex++] = (recPacket.length and 0xFF).toByte()

            for (i in 0 until recPacket.length) {
                responseBuffer[currentIndex + i] = allBytes[i]
            }

            Log.d(
                logTag,
                "sendResponse: ${allBytes.size} ${Arrays.toString(allBytes)}"
            )

            // The whole frame goes out in one write; if the write fails, the exception is caught
            // below and the next server is asked.
            outputStream.write(responseBuffer)

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

}
