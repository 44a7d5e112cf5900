package com.ixvano.iontv.core.api.di

import com.ixvano.iontv.BuildConfig
import com.ixvano.iontv.core.api.AUTHORIZATION
import com.ixvano.iontv.core.api.AuthInterceptor
import com.ixvano.iontv.core.api.IonTvApi
import com.ixvano.iontv.core.api.ServerClockInterceptor
import com.ixvano.iontv.core.api.TokenAuthenticator
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Provides the network stack. Two OkHttpClient variants:
 *
 * - the unauthenticated client has only the base concerns (server clock,
 *   logging and timeouts).
 * - the authenticated client adds [AuthInterceptor] and
 *   [TokenAuthenticator] on top of it.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * One shared instance so both APIs decode with the same settings.
     */
    @Provides @Singleton
    fun provideJson(): Json = ionTvJson()

    @Provides
    @Singleton
    @Named("unauthenticated")
    fun provideUnauthenticatedClient(
        serverClockInterceptor: ServerClockInterceptor,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            // Added first so it is the outermost interceptor.
            .addInterceptor(serverClockInterceptor)
        val logger = HttpLoggingInterceptor().apply {
            // Bodies are logged only in debug builds; release builds log nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // Keep the bearer token out of the logs.
            redactHeader(AUTHORIZATION)
        }
        // These timeouts carry over to the authenticated client, which is built from this one.
        return builder
            .addInterceptor(logger)
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    @Provides @Singleton
    fun provideClient(
        @Named("unauthenticated") base: OkHttpClient,
        authInterceptor: AuthInterceptor,
        tokenAuthenticator: TokenAuthenticator,
    ): OkHttpClient {
        // newBuilder keeps the base client's interceptors, timeouts and connection pool, so auth
        // is added after clock and logging.
        return base.newBuilder()
            .addInterceptor(authInterceptor)
            .authenticator(tokenAuthenticator)
            .build()
    }

    /**
     * This client has no auth interceptor or authenticator, so its requests carry no token and a
     * 401 is not retried.
     */
    @Provides @Singleton
    @Named("unauthenticated")
    fun provideUnauthenticatedApi(
        @Named("unauthenticated") client: OkHttpClient,
        json: Json,
    ): IonTvApi = createIonTvApi(client, json, apiBaseUrl())

    @Provides @Singleton
    fun provideApi(client: OkHttpClient, json: Json): IonTvApi =
        createIonTvApi(client, json, apiBaseUrl())

    /** The base URL of the backend: the `iontv.api.url` system property, else the dev backend. */
    private fun apiBaseUrl(): String = System.getProperty("iontv.api.url", "https://dev.api.example/")
}
