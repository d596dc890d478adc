/*
 * Maps saved location preferences to a domain Server, choosing how specific the location is from
 * which fields are filled in.
 */
package com.telvedex.app.data

import com.telvedex.app.application.model.server.CityCountryServerLocation
import com.telvedex.app.application.model.server.CountryServerLocation
import com.telvedex.app.application.model.server.FastestServerLocation
import com.telvedex.app.application.model.server.Server
import com.telvedex.app.application.model.server.ServerHost
import com.telvedex.app.application.model.server.ServerLocation
import com.telvedex.app.application.model.settings.LocationPreferences

fun LocationPreferences.toDomainServer(): Server {
    // Country and code must both be non-empty before the city is considered, so city "Paris" with
    // an empty country still yields FastestServerLocation.
    val location: ServerLocation = if (country.isNotEmpty() && countryCode.isNotEmpty()) {
        if (city.isNotEmpty()) {
            CityCountryServerLocation(city, country, countryCode)
        } else {
            CountryServerLocation(country, countryCode)
        }
    } else {
        FastestServerLocation()
    }
    // The host is set only when both host and IP are non-empty; a host with an empty IP gives
    // null.
    return Server(
        if (host.isNotEmpty() && ipAddress.isNotEmpty()) ServerHost(host, ipAddress) else null,
        location
    )
}
