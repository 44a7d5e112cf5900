/*
 * Shared JSON settings, timeouts and the Retrofit factory that the dependency module uses to build
 * both API instances from a client and base URL.
 */
@file:JvmName("ApiModuleKt")

package com.ixvano.iontv.core.api.di

import com.ixvano.iontv.core.api.IonTvApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

internal const val CONNECT_TIMEOUT_SECONDS = 15L

internal const val READ_TIMEOUT_SECONDS = 20L

/**
 * Unknown keys are skipped, and a null or unknown enum value for a non-null field with a default
 * falls back to that default.
 */
fun ionTvJson(): Json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    coerceInputValues = true
    encodeDefaults = true
}

fun createIonTvApi(client: OkHttpClient, json: Json, baseUrl: String): IonTvApi =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(IonTvApi::class.java)
