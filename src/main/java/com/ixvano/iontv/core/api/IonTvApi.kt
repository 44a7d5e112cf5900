package com.ixvano.iontv.core.api

import com.ixvano.iontv.core.api.dto.ConsentDto
import com.ixvano.iontv.core.api.dto.ConsentStateDto
import com.ixvano.iontv.core.api.dto.DeviceDto
import com.ixvano.iontv.core.api.dto.HealthDto
import com.ixvano.iontv.core.api.dto.HeartbeatDto
import com.ixvano.iontv.core.api.dto.HeartbeatResultDto
import com.ixvano.iontv.core.api.dto.PairingCodeDto
import com.ixvano.iontv.core.api.dto.PairingPollDto
import com.ixvano.iontv.core.api.dto.PairingPollRequestDto
import com.ixvano.iontv.core.api.dto.SessionTokensDto
import com.ixvano.iontv.core.api.dto.TokenInputDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The header name is shared with AuthInterceptor.
 */
const val AUTHORIZATION = "Authorization"

/**
 * For example, token abc gives `Bearer abc`.
 */
fun bearer(token: String): String = "Bearer $token"

/**
 * Paths carry no leading slash, so they resolve under the base URL; PUBLIC_PATHS must match the
 * resulting encoded paths. logout returns Response, so a non-2xx status comes back as a value
 * instead of an HttpException.
 */
interface IonTvApi {
    /** `GET iontv/health` — the health route lives outside the `api/v1` prefix. */
    @GET("iontv/health")
    suspend fun health(): HealthDto

    /** Records the device's consent. */
    @POST("api/v1/iontv/device/{deviceId}/consent")
    suspend fun consent(
        @Path("deviceId") deviceId: String,
        @Body body: ConsentDto,
    ): ConsentStateDto

    /** Ends the current session on the backend. */
    @POST("api/v1/iontv/auth/logout")
    suspend fun logout(): Response<Unit>

    /** Pairing step 1: requests a pairing code for this device. */
    @POST("api/v1/iontv/pairing/code")
    suspend fun pairingCode(@Body body: DeviceDto): PairingCodeDto

    /** Pairing step 2: polls for the pairing result. */
    @POST("api/v1/iontv/pairing/poll")
    suspend fun pairingPoll(@Body body: PairingPollRequestDto): PairingPollDto

    /** Sends a heartbeat. */
    @POST("api/v1/iontv/tv/heartbeat")
    suspend fun heartbeat(@Body body: HeartbeatDto): HeartbeatResultDto

    /** Exchanges the given token for new session tokens; sent unsigned. */
    @POST("api/v1/iontv/auth/refresh")
    suspend fun refresh(@Body body: TokenInputDto): SessionTokensDto
}
