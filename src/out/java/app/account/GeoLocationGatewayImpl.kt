/*
 * Fetches the device's geolocation through the SDK endpoint as a cold flow and converts network
 * and HTTP failures into the gateway's own exceptions. Each collection makes one request with the
 * configured API key and a bearer token, then emits a single GeoInfo built from the response. Any
 * failure reaches the catch stage, which rethrows a mapped exception.
 */
package app.account

import app.util.parseError
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint
import com.velvivia.vpnsdk.domain.gateway.GeoLocationGateway
import configuration.SdkConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.HttpException
import vpn.config.GeoInfo
import java.net.UnknownHostException

class GeoLocationGatewayImpl(
    private val sdkEndpoint: SdkEndpoint,
    private val sdkConfiguration: SdkConfiguration,
    private val okhttp: OkHttpClient,
    private val moshi: Moshi
) : GeoLocationGateway {

    override fun get(authToken: String): Flow<GeoInfo> = flow {
        // Evicting idle pooled connections first means the request does not reuse an idle
        // connection left in the pool.
        okhttp.connectionPool.evictAll()
        val response =  sdkEndpoint.getGeolocation(sdkConfiguration.vpnApi.apiKey, "Bearer $authToken")
        val result = response.let { response ->
            GeoInfo(
                response.location.countryCode,
                response.location.city,
                response.location.latitude,
                response.location.longitude,
                response.ip
            )
        }
        emit(result)
    }.catch { cause ->
        throw when (cause) {
            is UnknownHostException -> {
                GeoLocationGateway.NotConnectedException()
            }
            is HttpException -> {
                // The parsed error body may be null, so every branch below has to cope with a
                // missing code and reason.
                val error = cause.parseError(moshi)
                // Unmatched statuses become ServiceErrorException. For a 500 with an unparsable
                // body, that gives code 0 and the message "500: -".
                when (cause.code()) {
                    400, 405 -> GeoLocationGateway.InvalidApiRequestException()
                    401 -> {
                        when (error?.code) {
                            1001 -> GeoLocationGateway.InvalidAccessTokenException()
                            else -> GeoLocationGateway.ServiceErrorException(
                                error?.code ?: 0, "${cause.code()}: ${error?.reason ?: "-"}"
                            )
                        }

                    }
                    429 -> GeoLocationGateway.TooManyAttemptsException()
                    // On a 403, a missing error body is treated like code 1105, an expired token.
                    // Code 1099 maps to the same throttling exception as a plain 429.
                    403 -> when (error?.code) {
                        1099 -> GeoLocationGateway.TooManyAttemptsException()
                        1105, null -> GeoLocationGateway.ExpiredAccessTokenException()
                        else -> GeoLocationGateway.ServiceErrorException(
                            error.code, error.reason
                        )
                    }
                    else -> GeoLocationGateway.ServiceErrorException(
                        error?.code ?: 0, "${cause.code()}: ${error?.reason ?: "-"}"
                    )
                }
            }
            else -> cause
        }
    }
}
