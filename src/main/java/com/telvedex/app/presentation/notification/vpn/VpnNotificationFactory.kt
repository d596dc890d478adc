/*
 * Each method wraps one notification template around the channel id of the injected
 * VpnNotificationChannel, and the two connection-status variants also pass a title resolved
 * through the same Context. The factory keeps no state beyond its two constructor fields, so calls
 * can come in any order and each call builds a new template.
 */
package com.telvedex.app.presentation.notification.vpn

import android.content.Context
import com.telvedex.R
import com.telvedex.app.application.model.server.CityCountryServerLocation
import com.telvedex.app.application.model.server.CountryServerLocation
import com.telvedex.app.application.model.server.ServerLocation
import com.telvedex.app.presentation.notification.NotificationTemplate

/**
 * Builds the VPN notifications posted on the VPN channel: the SDK's ongoing one, the one naming
 * the connected location, and the one telling the VPN permission was revoked.
 */
class VpnNotificationFactory(
    private val context: Context,
    private val vpnNotificationChannel: VpnNotificationChannel
) {
    fun createVpnStatusNotification(): NotificationTemplate =
        VpnConnectionStatusNotification(
            context,
            vpnNotificationChannel.id,
            context.getString(R.string.notification_vpn_status_title)
        )

    fun createConnectedLocationNotification(location: ServerLocation): NotificationTemplate {
        // The location is turned into the text placed in the connected-location string: a
        // city-and-country location gives "Lisbon, Portugal", a country-only location gives
        // "Portugal", and any other ServerLocation subtype gives an empty string.
        val place = when (location) {
            is CityCountryServerLocation -> "${location.city}, ${location.country}"
            is CountryServerLocation -> location.country
            else -> ""
        }
        return VpnConnectionStatusNotification(
            context,
            vpnNotificationChannel.id,
            context.getString(R.string.notification_vpn_connected_location, place)
        )
    }

    /**
     * Only the channel id is passed here, so this notification gets no title from the factory.
     */
    fun createRevokedVpnPermissionsNotification(): NotificationTemplate =
        RevokedVpnPermissionsNotification(context, vpnNotificationChannel.id)
}
