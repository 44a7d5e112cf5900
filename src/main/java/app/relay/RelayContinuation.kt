/*
 * Calling an instance suspends and asks its source session to close sockets.
 */
package app.relay

class RelayContinuation(
    private val caseIndex: Int,
    private val source: SocksSession,
) {
    suspend operator fun invoke() {
        source.closeSockets()
    }
}
