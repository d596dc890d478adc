/*
 * Models the VPN connection status as a closed set of kinds. The NoNetworkButConnectedToVpn and
 * Connected kinds carry a Server, and the other payload kinds carry a SelectedLocation. Equality
 * ignores that payload, so any check by equals, such as skipping repeated states, sees a new
 * server or location within one kind as no change.
 */
package com.telvedex.app.application.model.connection

import com.telvedex.app.application.model.server.Server
import com.telvedex.app.application.model.settings.SelectedLocation

// Every subclass compares equal to any other instance of the same subclass, regardless of payload.
sealed class ConnectionState(var detailedState: String = "") {
    object Unknown : ConnectionState() {
        override fun equals(other: Any?): Boolean = other is Unknown
        /**
         * The same hash of 0 everywhere keeps hashCode consistent with the type-only equals,
         * though all states then share one hash bucket.
         */
        override fun hashCode(): Int = 0
    }

    class NoNetworkButConnectedToVpn(val server: Server = Server()) : ConnectionState() {
        override fun equals(other: Any?): Boolean = other is NoNetworkButConnectedToVpn
        override fun hashCode(): Int = 0
    }

    class NoNetworkAndDisconnectedFromVpn(val selectedLocation: SelectedLocation = SelectedLocation()) :
        ConnectionState() {
        override fun equals(other: Any?): Boolean = other is NoNetworkAndDisconnectedFromVpn
        override fun hashCode(): Int = 0
    }

    class DisconnectedWithError(val selectedLocation: SelectedLocation = SelectedLocation()) :
        ConnectionState() {
        override fun equals(other: Any?): Boolean = other is DisconnectedWithError
        override fun hashCode(): Int = 0
    }

    class Disconnected(val selectedLocation: SelectedLocation = SelectedLocation()) :
        ConnectionState() {
        override fun equals(other: Any?): Boolean = other is Disconnected
        override fun hashCode(): Int = 0
    }

    class Connecting(val selectedLocation: SelectedLocation = SelectedLocation()) :
        ConnectionState() {
        override fun equals(other: Any?): Boolean = other is Connecting
        override fun hashCode(): Int = 0
    }

    class Connected(val server: Server = Server()) : ConnectionState() {
        override fun equals(other: Any?): Boolean = other is Connected
        override fun hashCode(): Int = 0
    }
}
