/*
 * Builds the SDK's HTTP layer for Dagger. One base OkHttpClient is shared across the SDK: it has
 * 30-second timeouts, no response cache, and an interceptor that adds fixed client and platform
 * headers. Each endpoint provider derives its own client from that base and adds a mirrors
 * interceptor for its own API. It then builds a Retrofit instance for that API's host using the
 * shared Moshi converter. The create-account provider can instead return a disabled endpoint
 * without building any client. The base client, Moshi and the converter are scoped per library,
 * while the endpoint providers are unscoped and run again on each injection.
 */
package com.velvivia.vpnsdk.sdk.di.module

import android.os.Build
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvivia.vpnsdk.compatibility.gateway.CompabilitySdkEndpoint
import com.velvivia.vpnsdk.compatibility.gateway.DisabledCreateAccountEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.GeoLocationEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint
import com.velvivia.vpnsdk.sdk.di.scope.PerLibrary
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import com.velvivia.vpnsdk.util.addHeadersInterceptor
import com.velvivia.vpnsdk.util.hostMirrorsInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Used for the connect, read and write timeouts, so each phase of a call may take up to 30 seconds
 * before failing.
 */
private const val API_TIMEOUT_SECONDS = 30L

/**
 * Sent as the X-API-Version header on every request made through the base client and the clients
 * derived from it.
 */
private const val API_VERSION_3_1_VALUE = "3.2"
private const val OS_NAME = "Android"

private const val USER_AGENT_HEADER = "User-Agent"
private const val X_API_VERSION_HEADER = "X-API-Version"
private const val X_CLIENT_HEADER = "X-Client"
private const val X_CLIENT_VERSION_HEADER = "X-Client-Version"
private const val X_PLATFORM_HEADER = "X-Platform"
private const val X_PLATFORM_VERSION_HEADER = "X-Platform-Version"

@Module
internal class RetrofitModule {

    // Base OkHttp client carrying the common API headers
    @PerLibrary
    @Provides
    fun providesBaseOkHttpClientHeaders(
        sdkConfiguration: SdkConfiguration,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {

        // The user agent joins three parts with slashes: accountName "demo" and versionName "2.0"
        // give "Android/demo/2.0".
        val accountName = sdkConfiguration.partnerConfiguration.accountName
        val versionName = sdkConfiguration.clientConfiguration.versionName
        val userAgentValue = "$OS_NAME/$accountName/$versionName"

        // Build.VERSION.SDK_INT is the device's API level as a number, so level 33 is sent as the
        // string "33".
        val headersMap = mapOf(
            X_API_VERSION_HEADER to API_VERSION_3_1_VALUE,
            USER_AGENT_HEADER to userAgentValue,
            X_CLIENT_HEADER to accountName,
            X_CLIENT_VERSION_HEADER to versionName,
            X_PLATFORM_HEADER to OS_NAME,
            X_PLATFORM_VERSION_HEADER to Build.VERSION.SDK_INT.toString()
        )

        // cache(null) turns off OkHttp's disk response cache, so every call goes to the network.
        return OkHttpClient.Builder()
            .connectTimeout(API_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(API_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(API_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(addHeadersInterceptor(headersMap))
            .cache(null)
            .build()
    }

    // Compatibility Module

    @Provides
    fun providesCompabilitySdkEndpoint(
        sdkConfiguration: SdkConfiguration,
        moshiConverterFactory: MoshiConverterFactory,
        baseClient: OkHttpClient,
    ): CompabilitySdkEndpoint {

        // newBuilder keeps the base client's timeouts and header interceptor, and the mirrors
        // interceptor is added after them. The derived client shares the base client's connection
        // pool and dispatcher.
        val client = baseClient.newBuilder()
            .addInterceptor(hostMirrorsInterceptor(sdkConfiguration.vpnApi.mirrors))
            .build()

        // Retrofit resolves relative endpoint paths against this host and throws
        // IllegalArgumentException if a host with a path does not end in "/".
        return Retrofit.Builder()
            .client(client)
            .baseUrl(sdkConfiguration.vpnApi.host)
            .addConverterFactory(moshiConverterFactory)
            .build()
            .create(CompabilitySdkEndpoint::class.java)
    }

    // Library

    @Provides
    fun providesSdkEndpoint(
        sdkConfiguration: SdkConfiguration,
        moshiConverterFactory: MoshiConverterFactory,
        baseClient: OkHttpClient,
    ): SdkEndpoint {

        val client = baseClient.newBuilder()
            .addInterceptor(hostMirrorsInterceptor(sdkConfiguration.vpnApi.mirrors))
            .build()

        return Retrofit.Builder()
            .client(client)
            .baseUrl(sdkConfiguration.vpnApi.host)
            .addConverterFactory(moshiConverterFactory)
            .build()
            .create(SdkEndpoint::class.java)
    }

    /**
     * Same construction as the other endpoints, but the host and mirrors come from wireGuardApi.
     */
    @Provides
    fun providesWireGuardEndpoint(
        sdkConfiguration: SdkConfiguration,
        moshiConverterFactory: MoshiConverterFactory,
        baseClient: OkHttpClient,
    ): WireGuardEndpoint {

        val client = baseClient.newBuilder()
            .addInterceptor(hostMirrorsInterceptor(sdkConfiguration.wireGuardApi.mirrors))
            .build()

        return Retrofit.Builder()
            .client(client)
            .baseUrl(sdkConfiguration.wireGuardApi.host)
            .addConverterFactory(moshiConverterFactory)
            .build()
            .create(WireGuardEndpoint::class.java)
    }

    @Provides
    fun providesCreateAccountEndpoint(
        sdkConfiguration: SdkConfiguration,
        moshiConverterFactory: MoshiConverterFactory,
        baseClient: OkHttpClient,
    ): CreateAccountEndpoint {
        // The safe call makes a null featureCompatibility count as not disabled, so only an
        // explicit true returns the disabled endpoint.
        return if (sdkConfiguration.featureCompatibility?.disableCreateAccount == true) {
            DisabledCreateAccountEndpoint()
        } else {
            val client = baseClient.newBuilder()
                .addInterceptor(hostMirrorsInterceptor(sdkConfiguration.createAccountApi.mirrors))
                .build()

            Retrofit.Builder()
            .client(client)
            .baseUrl(sdkConfiguration.createAccountApi.host)
            .addConverterFactory(moshiConverterFactory)
            .build()
            .create(CreateAccountEndpoint::class.java)
        }
    }

    /**
     * Same construction as the other endpoints, but the host and mirrors come from ipGeoApi.
     */
    @Provides
    fun providesGeoLocationEndpoint(
        sdkConfiguration: SdkConfiguration,
        moshiConverterFactory: MoshiConverterFactory,
        baseClient: OkHttpClient
    ): GeoLocationEndpoint {

        val client = baseClient.newBuilder()
            .addInterceptor(hostMirrorsInterceptor(sdkConfiguration.ipGeoApi.mirrors))
            .build()

        return Retrofit.Builder()
            .client(client)
            .baseUrl(sdkConfiguration.ipGeoApi.host)
            .addConverterFactory(moshiConverterFactory)
            .build()
            .create(GeoLocationEndpoint::class.java)
    }

    @Provides
    fun providesHttLoggerInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Level NONE makes this interceptor log nothing, even where it is installed.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @PerLibrary
    @Provides
    fun providesMoshi(): Moshi {
        // KotlinJsonAdapterFactory uses reflection to map JSON to Kotlin classes and respects
        // constructor default values and nullability.
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    @PerLibrary
    @Provides
    fun providesMoshiConverter(moshi: Moshi): MoshiConverterFactory {
        // This single converter instance is passed to every endpoint's Retrofit builder.
        return MoshiConverterFactory.create(moshi)
    }
}
