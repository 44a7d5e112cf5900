package com.ixvano.iontv.core.api

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import retrofit2.HttpException

/**
 * Status codes named for comparison against ApiError.status.
 */
const val BAD_REQUEST = 400
const val CONFLICT = 409
const val FORBIDDEN = 403
const val GONE = 410
const val NOT_FOUND = 404
const val SERVICE_UNAVAILABLE = 503
const val TOO_MANY_REQUESTS = 429
const val UNAUTHORIZED = 401
const val UNPROCESSABLE = 422

/**
 * Lenient on purpose: an unknown key is never a parse failure — only a broken JSON body is,
 * and that case leaves `code` and `detail` null.
 */
private val errorJson = Json { ignoreUnknownKeys = true }

/**
 * Parses a failed call's error body into an [ApiError].
 *
 * Null if the failure is not an HTTP error — a transport failure has no error code.
 */
fun Throwable.apiError(): ApiError? {
    val http = this as? HttpException ?: return null
    // The error body can be consumed only once, so it is read here and nowhere else.
    val body = runCatching { http.response()?.errorBody()?.string() }.getOrNull()
    // A body that is not a JSON object yields null, so code and detail stay null while the status
    // is kept.
    val json = body?.runCatching { errorJson.parseToJsonElement(this).jsonObject }?.getOrNull()
    return ApiError(
        status = http.code(),
        code = json?.text("code"),
        detail = json?.text("detail") ?: json?.text("message"),
    )
}

/**
 * Only string primitives count; a number, boolean, JSON null, object or array under the key yields
 * null.
 */
private fun JsonObject.text(key: String): String? =
    (get(key) as? JsonPrimitive)?.takeIf { it.isString }?.content
