/*
 * Shared test helpers: an IonTvApi whose every call throws until a subclass overrides it, a
 * builder for the HttpException Retrofit raises on an error status, and a fresh preferences
 * DataStore per call.
 */
package com.ixvano.iontv

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.ixvano.iontv.core.api.IonTvApi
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
import java.io.File
import java.nio.file.Files
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/** An API whose calls fail unless a test overrides them. */
open class FakeApi : IonTvApi {
    /**
     * error throws IllegalStateException, so any call a test did not override fails loudly with
     * "not expected".
     */
    override suspend fun health(): HealthDto = error("not expected")
    override suspend fun consent(deviceId: String, body: ConsentDto): ConsentStateDto = error("not expected")
    override suspend fun logout(): Response<Unit> = error("not expected")
    override suspend fun pairingCode(body: DeviceDto): PairingCodeDto = error("not expected")
    override suspend fun pairingPoll(body: PairingPollRequestDto): PairingPollDto = error("not expected")
    override suspend fun heartbeat(body: HeartbeatDto): HeartbeatResultDto = error("not expected")
    override suspend fun refresh(body: TokenInputDto): SessionTokensDto = error("not expected")
}

/** The failure a Retrofit call raises for an error status with [body]. */
fun httpError(status: Int, body: String = "{}") =
    HttpException(Response.error<Unit>(status, body.toResponseBody()))

/** A preferences store in a new temporary file. */
fun preferencesStore(): DataStore<Preferences> {
    // A new temporary folder per call gives each store its own file, since DataStore allows only
    // one active instance per file in a process.
    val folder = Files.createTempDirectory("store").toFile()
    // The file is resolved lazily through produceFile, inside the folder made above.
    return PreferenceDataStoreFactory.create(produceFile = { File(folder, "test.preferences_pb") })
}
