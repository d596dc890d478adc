/*
 * Declares a Retrofit service that fetches a server list in two API versions, 3.1 and 3.2, along
 * with the Moshi models each version decodes into. Both calls share the same path template, query
 * flag and key and authorization headers. They differ only in the X-API-Version header and in the
 * shape of scheduled maintenance. The caller picks a version by choosing which suspend function to
 * call and gets back that version's Response.
 */
package com.velvivia.vpnsdk.compatibility.gateway

import androidx.annotation.Keep
import com.squareup.moshi.Json
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Retrofit builds the implementation, so each function's annotations fully describe its request.
 */
internal interface CompabilitySdkEndpoint {

    @Keep
    sealed class GetServersThreeOne {

        @Keep
        data class Response(val servers: List<ServersResponse>) : GetServersThreeOne()

        /**
         * In 3.1, scheduled_maintenance is a single nullable Long, so a null value in the JSON
         * decodes as null.
         */
        @Keep
        data class ServersResponse(
            @Json(name = "name") val name: String,
            @Json(name = "pop") val pop: String,
            @Json(name = "ip_address") val ipAddress: String,
            @Json(name = "city") val city: String,
            @Json(name = "country") val countryCode: String,
            @Json(name = "scheduled_maintenance") val scheduledMaintenance: Long?,
            @Json(name = "latitude") val latitude: Double,
            @Json(name = "longitude") val longitude: Double,
            @Json(name = "protocols") val protocols: List<ResponseProtocol>
        ) : GetServersThreeOne()

        /**
         * Each protocol entry pairs an id with a capacity, both as plain ints.
         */
        @Keep
        data class ResponseProtocol(
            @Json(name = "id") val id: Int,
            @Json(name = "capacity") val capacity: Int
        ) : GetServersThreeOne()
    }

    @Keep
    sealed class GetServersThreeTwo {

        @Keep
        data class Response(val servers: List<ServersResponse>) : GetServersThreeTwo()

        /**
         * In 3.2, maintenance becomes an object holding start, end and a warning window. Unlike
         * the sibling models, it does not extend GetServersThreeTwo and appears only inside
         * ServersResponse.
         */
        @Keep
        data class ScheduleMaintenanceResponse(

            @Json(name = "starts_at") val start: Long,
            @Json(name = "ends_at") val end: Long,
            @Json(name = "warning_window_min") val windowInMin: Int
        )

        @Keep
        data class ServersResponse(
            @Json(name = "name") val name: String,
            @Json(name = "pop") val pop: String,
            @Json(name = "ip_address") val ipAddress: String,
            @Json(name = "city") val city: String,
            @Json(name = "country") val countryCode: String,
            @Json(name = "scheduled_maintenance") val scheduledMaintenance: ScheduleMaintenanceResponse?,
            @Json(name = "latitude") val latitude: Double,
            @Json(name = "longitude") val longitude: Double,
            @Json(name = "protocols") val protocols: List<ResponseProtocol>
        ) : GetServersThreeTwo()

        @Keep
        data class ResponseProtocol(
            @Json(name = "id") val id: Int,
            @Json(name = "capacity") val capacity: Int
        ) : GetServersThreeTwo()
    }

    //region getServers
    @Headers("X-API-Version: 3.1")
    @GET("{api}?simple_type=true")
    @Keep
    suspend fun getServersThreeOne(
        @Header("X-API-Key") apiKey: String,
        @Header("Authorization") authHeader: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Path(value = "api", encoded = true) api: String
    ): GetServersThreeOne.Response


    /**
     * This sends the same request as getServersThreeOne except for the version header. Because
     * encoded = true, api goes into the path without URL encoding, so a value such as "v3/servers"
     * keeps its slash. The query string "?simple_type=true" is always appended.
     */
    @Headers("X-API-Version: 3.2")
    @GET("{api}?simple_type=true")
    @Keep
    suspend fun getServersThreeTwo(
        @Header("X-API-Key") apiKey: String,
        @Header("Authorization") authHeader: String,
        @HeaderMap extraHeaders: Map<String, String>,
        @Path(value = "api", encoded = true) api: String
    ): GetServersThreeTwo.Response
    //endregion
}
