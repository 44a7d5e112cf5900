package com.ixvano.iontv.core.api

import com.ixvano.iontv.core.api.dto.TokenInputDto
import com.ixvano.iontv.core.api.dto.toTokens
import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.core.session.TvSession
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Renews a stale access token when the server rejects a signed request, then
 * signs the original request again. A request that already has a prior
 * response is given up on rather than retried again.
 */
@Singleton
class TokenAuthenticator @Inject constructor(
    private val sessionStore: SessionStore,
    @Named("unauthenticated") private val api: IonTvApi,
) : Authenticator {

    /** Only one refresh at a time. */
    private val lock = Any()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Untagged requests were not signed from the session, so their rejection passes through.
        val signed = response.request.tag(TvSessionAuth::class.java) ?: return null
        // A prior response means this request was already retried once; returning null ends the
        // retry loop.
        if (response.priorResponse != null) return null

        synchronized(lock) {
            val stale = sessionStore.blockingCurrent() ?: return null

            // Another request already renewed it while we waited on the lock.
            if (stale.accessToken != signed.accessToken) {
                return response.request.signedWith(stale.accessToken)
            }

            // The refresh runs inside the lock, so requests rejected meanwhile block here, then
            // reuse the renewed token instead of refreshing again.
            return when (val renewed = runBlocking { refresh(stale) }) {
                is Refresh.Done -> response.request.signedWith(renewed.accessToken)

                // The refresh token itself is no longer good: end the session.
                Refresh.Rejected -> {
                    runBlocking { sessionStore.close() }
                    null
                }

                // Transport or server trouble: keep the session and let this
                // one request fail.
                Refresh.Unavailable -> null
            }
        }
    }

    private suspend fun refresh(stale: TvSession): Refresh =
        try {
            val fresh = api.refresh(TokenInputDto(refreshToken = stale.refreshToken)).toTokens()
            // Stored before the lock is released, so waiting requests find a token that differs
            // from the one they were signed with.
            sessionStore.replaceTokens(fresh)
            Refresh.Done(fresh.accessToken)
        } catch (cancellation: CancellationException) {
            // Rethrown so a cancelled refresh is not counted as Unavailable.
            throw cancellation
        } catch (failure: Throwable) {
            // Only a rejecting status from the API ends the session; any other
            // failure counts as the refresh being unavailable.
            when (failure.apiError()?.status) {
                in REJECTED -> Refresh.Rejected
                else -> Refresh.Unavailable
            }
        }

    private sealed interface Refresh {
        data class Done(val accessToken: String) : Refresh
        data object Rejected : Refresh
        data object Unavailable : Refresh
    }
}

/** Statuses of a failed refresh that end the session. */
private val REJECTED = setOf(BAD_REQUEST, UNAUTHORIZED, FORBIDDEN, NOT_FOUND, GONE, UNPROCESSABLE)
