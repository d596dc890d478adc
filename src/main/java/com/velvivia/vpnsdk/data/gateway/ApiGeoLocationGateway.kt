/*
 * Looks up the device's public IP and location through a Retrofit endpoint and maps the reply into
 * a GeoInfo, exposed as a cold Flow. Each collection first empties the OkHttp connection pool,
 * then makes one request with a fresh random UUID and emits exactly one value. Unknown-host and
 * HTTP failures are turned into the domain gateway's exception types, and any other throwable is
 * rethrown unchanged.
 */
package com.velvivia.vpnsdk.data.gateway

import com.velvivia.vpnsdk.data.gateway.retrofit.GeoLocationEndpoint
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway
import com.velvivia.vpnsdk.domain.value.GeoInfo
import com.velvivia.vpnsdk.sdk.value.SdkConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.UUID

internal class ApiGeoLocationGateway(

        private val geoLocationEndpoint: GeoLocationEndpoint,

        private val sdkConfiguration: SdkConfiguration,

        private val okhttp: OkHttpClient

) : GeoLocationGateway {

    override fun get(): Flow<GeoInfo> = flow {

        // Closes idle pooled connections so this request does not reuse a connection opened before
        // the call.
        okhttp.connectionPool.evictAll()

        // A new random UUID is sent with every request, so no two calls share one.
        val response = geoLocationEndpoint.get(

                apiVersion = sdkConfiguration.ipGeoApi.apiVersion,
                apiKey = sdkConfiguration.ipGeoApi.apiKey,
                uuid = UUID.randomUUID().toString()

        )

        emit(

                GeoInfo(

                        countryCode = response.location.countryCode,
                        city = response.location.city,
                        latitude = response.location.latitude,
                        longitude = response.location.longitude,
                        ip = response.ip

                )

        )

    }.catch { throwable ->

        when (throwable) {

            is UnknownHostException ->

                throw GeoLocationGateway.NotConnectedException()

            is HttpException ->

                throw if (throwable.code() == HTTP_CODE_400) GeoLocationGateway.InvalidApiRequestException()

                else GeoLocationGateway.ServerErrorException(

                        "Http error code: ${throwable.code()}"

                )

            else -> throw  throwable

        }

    }

}

/**
 * A 400 maps to InvalidApiRequestException and any other HTTP code maps to ServerErrorException
 * with the code in its message, e.g. 503 gives "Http error code: 503".
 */
private const val HTTP_CODE_400 = 400
