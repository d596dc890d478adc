/*
 * Represents the result of an IP geolocation lookup: either the city, country code, IP and
 * coordinates, or an object marking that nothing was retrieved.
 */
package com.telvedex.app.application.model.server

sealed class GeoLocationEvent {
    data class IpGeoLocationInfo(
        val city: String?,
        val countryCode: String,
        val ip: String,
        val latitude: Double,
        val longitude: Double,
    ) : GeoLocationEvent() {
        override fun equals(other: Any?): Boolean {
            val info = other as? IpGeoLocationInfo
            return info != null && city == info.city &&
                countryCode == info.countryCode && ip == info.ip &&
                latitude == info.latitude && longitude == info.longitude
        }

        /**
         * Sums the field hashes instead of mixing them, so latitude 1.0 with longitude 2.0 hashes
         * the same as 2.0 with 1.0, though the two are not equal.
         */
        override fun hashCode(): Int =
            (city?.hashCode() ?: 0) + countryCode.hashCode() + ip.hashCode() +
                latitude.hashCode() + longitude.hashCode()

        /**
         * An empty companion exists so an extension such as empty() can be called on the type.
         */
        companion object
    }

    object GeoLocationNotRetrieved : GeoLocationEvent()
}
