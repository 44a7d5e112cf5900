package com.ixvano.iontv.feature.dashboard.data

import com.ixvano.iontv.core.api.IonTvApi
import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.feature.consent.data.ConsentRepository
import com.ixvano.iontv.feature.sharing.service.SharingController
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Unlinks the device: stops sharing, withdraws consent, logs out on the server and closes
 * the local session, in that order.
 */
class UnlinkRepository @Inject constructor(
    private val api: IonTvApi,
    private val sessionStore: SessionStore,
    private val consent: ConsentRepository,
    private val sharingController: SharingController,
) {

    /**
     * The server-side logout is best-effort: a failure there does not stop the local
     * session from being closed. Runs non-cancellably so every step completes.
     */
    suspend fun unlink(): Unit = withContext(NonCancellable) {
        // Order follows the class doc: sharing stops and consent is withdrawn before logout, and
        // the local session closes only after logout has been attempted.
        sharingController.stop()
        consent.withdraw()
        try {
            Result.success(api.logout())
        } catch (e: CancellationException) {
            // A CancellationException from logout is rethrown, not recorded as a failure, so
            // close() below is skipped in that case.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Reached after logout succeeds or throws anything other than cancellation.
        sessionStore.close()
    }
}
