/*
 * Posts a request to a caller-supplied path and receives a WireGuard configuration. The request
 * comes in two forms: one sends user credentials and an API key in the JSON body, and the other
 * authenticates through an Authorization header. Both send a fixed API-version header plus any
 * extra headers from the caller. Moshi maps the JSON reply onto Response, whose config nests the
 * interface and peer sections.
 */
package com.velvivia.vpnsdk.data.gateway.retrofit

import androidx.annotation.Keep
import com.squareup.moshi.Json
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
internal interface WireGuardEndpoint {

    /**
     * With encoded = true, slashes or query text in api go out as given rather than
     * percent-escaped, so a full relative path can be passed.
     */
    @Keep
    @POST("{api}")
    @Headers("X-API-Version: 3.4")
    suspend fun fetchWireGuardConf(
        @Path(
            "api",
            encoded = true
        ) api: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Body request: FetchWireGuardConf.CredentialsRequest
    ): FetchWireGuardConf.Response

    /**
     * Kotlin picks this overload by its extra authHeader argument and its BearerRequest body,
     * which carries no user, password or API key fields.
     */
    @Keep
    @POST("{api}")
    @Headers("X-API-Version: 3.4")
    suspend fun fetchWireGuardConf(
        @Path(
            "api",
            encoded = true
        ) apiKey: String,
        @Header("Authorization") authHeader: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Body request: FetchWireGuardConf.BearerRequest
    ): FetchWireGuardConf.Response

    @Keep
    sealed class FetchWireGuardConf {

        @Keep
        data class Response(
            @Json(name = "settings") val settings: ResponseSettings?,
            @Json(name = "config") val config: ResponseConfig
        ) : FetchWireGuardConf()

        /**
         * The UUID key is upper-case here, while BearerRequest sends lower-case uuid; allowLan is
         * sent as false unless the caller sets it.
         */
        @Keep
        data class CredentialsRequest(
            @Json(name = "aiouser") val aiouser: String,
            @Json(name = "aiopass") val aiopass: String,
            @Json(name = "server") val server: String,
            @Json(name = "publickey") val publickey: String,
            @Json(name = "apikey") val apikey: String,
            @Json(name = "UUID") val uuid: String,
            @Json(name = "allowlan") val allowLan: Boolean = false
        ) : FetchWireGuardConf()

        @Keep
        data class BearerRequest(
            @Json(name = "server") val servers: String,
            @Json(name = "publickey") val publicKey: String,
            @Json(name = "uuid") val uuid: String,
            @Json(name = "allowlan") val allowLan: Boolean = false
        ) : FetchWireGuardConf()

        @Keep
        data class ErrorResponse(
            @Json(name = "code") val code: Int,
            @Json(name = "reason") val reason: String
        ) : FetchWireGuardConf()

        /**
         * Response declares settings nullable, so a reply without this object still parses.
         */
        @Keep
        data class ResponseSettings(
            @Json(name = "port_start") val portStart: Int,
            @Json(name = "port_end") val portEnd: Int
        )

        @Keep
        data class ResponseConfig(
            @Json(name = "Interface") val `interface`: ResponseInterface,
            @Json(name = "Peer") val peer: ResponsePeer
        )

        /**
         * DNS arrives as a list of entries, while Address is a single string.
         */
        @Keep
        data class ResponseInterface(
            @Json(name = "DNS") val dns: List<String>,
            @Json(name = "Address") val address: String
        )

        @Keep
        data class ResponsePeer(
            @Json(name = "AllowedIPs") val allowedIps: List<String>,
            @Json(name = "Endpoint") val endpoint: String,
            @Json(name = "PublicKey") val publicKey: String
        )
    }
}
