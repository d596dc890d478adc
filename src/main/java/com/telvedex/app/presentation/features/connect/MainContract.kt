/*
 * Defines the view and presenter contract for the main connection screen. The presenter takes user
 * actions (connect, location tap, VPN permission result), and the view is driven through state
 * setters, map updates, messages and navigation calls. Both interfaces build on BaseContract.
 */
package com.telvedex.app.presentation.features.connect

import com.telvedex.app.application.model.connection.ConnectionState
import com.telvedex.app.application.model.server.GeoLocationEvent
import com.telvedex.app.presentation.features.BaseContract

interface MainContract {

    interface View : BaseContract.View {
        fun enableDisablePopListButton(isEnable: Boolean)
        fun setConnectButton(connectionInfo: ConnectionState)
        fun setConnectionTimer(time: Long, isRunning: Boolean)
        fun setErrorIpMessage()
        fun setIpAddress(ipAddress: String)
        fun setIpLoading()
        /**
         * The connected and disconnected map updates each take a country code together with the
         * previous connection state.
         */
        fun setVpnConnectedMapView(connectedCountryCode: String,
                                   lastConnectionState: ConnectionState)
        fun setVpnDisconnectedMapView(disconnectedCountryCode: String,
                                      lastConnectionState: ConnectionState)
        fun setLocationText(city: String, country: String)
        fun updateFetchedLocation(geoInfo: GeoLocationEvent.IpGeoLocationInfo,
                                  lastConnectionState: ConnectionState)
        /**
         * Loading takes the current state plus both origin and destination country codes.
         */
        fun showLoading(currentConnectionState: ConnectionState,
                        originCountryCode: String,
                        destineCountryCode: String)
        fun showNoNetworkMessage()
        fun showVpnErrorFailureMessage()
        fun showCredentialsExpiredMessage()
        fun showVpnPermissionsDialog()
        fun goToServersSelection()
        fun goToLoginScreen()
        fun rateApp()
    }

    /**
     * Typed to this View through BaseContract.Presenter, it declares only input callbacks, and its
     * output flows back through View methods.
     */
    interface Presenter : BaseContract.Presenter<View> {
        fun onVpnPermissionsGranted()
        fun onVpnPermissionsDenied()
        fun onLocationClick()
        fun onConnectClick()
    }
}
