/*
 * Wraps a port number and supplies shared default instances for plain and scramble connections.
 */
package com.telvedex.app.application.model.settings

class Port(val portNumber: Int) {

    companion object {
        private const val OPENVPN_DEFAULT = 443
        private const val OPENVPN_SCRAMBLE_DEFAULT = 1195

        /**
         * Port does not override equals, so these defaults compare equal only by reference.
         */
        val DEFAULT_OPENVPN_PORT = Port(OPENVPN_DEFAULT)
        val DEFAULT_OPENVPN_SCRAMBLE_PORT = Port(OPENVPN_SCRAMBLE_DEFAULT)
    }
}
