/*
 * Declares a Retrofit endpoint that fetches the caller's IP address and location, with the JSON
 * reply decoded through Moshi field names into nested data classes.
 */
package com.velvivia.vpnsdk.data.gateway.retrofit

import com.squareup.moshi.Json
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface GeoLocationEndpoint {

    /**
     * The no-cache header asks caches not to serve a stored reply; the version fills the path and
     * the uuid goes out as query parameter "r".
     */
    @Headers("Cache-control: no-cache")
    @GET("/{apiVersion}")
    suspend fun get(
        @Path("apiVersion") apiVersion: String,
        @Query("apikey") apiKey: String,
        @Query("r") uuid: String
    ): GeoLocation.Response

    /**
     * Response is the only subclass; LocationResponse is nested here but does not extend
     * GeoLocation.
     */
    sealed class GeoLocation {

        data class Response(
            @Json(name = "ip") var ip: String,
            @Json(name = "location") val location: LocationResponse
        ) : GeoLocation()

        data class LocationResponse(
            @Json(name = "latitude") val latitude: Double,
            @Json(name = "longitude") val longitude: Double,
            @Json(name = "country_code") val countryCode: String,
            @Json(name = "country") val country: String,
            @Json(name = "city") val city: String,
            @Json(name = "region") val region: String,
            @Json(name = "region_code") val regionCode: String
        )
    }
}
