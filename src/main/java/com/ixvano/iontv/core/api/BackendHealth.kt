package com.ixvano.iontv.core.api

import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Feature flag health probe `GET /iontv/health` (`{enabled: bool}`).
 */
@Singleton
class BackendHealth @Inject constructor(
    private val api: IonTvApi,
) {
    /**
     * `true` only when the backend reports the feature enabled. An unreachable or failing
     * probe maps to `false`.
     */
    suspend fun isServing(): Boolean =
        try {
            api.health().enabled
        } catch (e: CancellationException) {
            // Rethrown so a cancelled caller stops instead of reading the feature as disabled.
            throw e
        } catch (_: Throwable) {
            // Any other failure, including a non-2xx status or a parse error, counts as not
            // serving.
            false
        }
}
