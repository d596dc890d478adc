package com.cyvano.vpn.module.openvpn.api.auth

sealed class OpenVpnAuth {
    /** Name and password written to the file that OpenVPN's auth-user-pass reads. */
    data class CredentialsOpenVpnAuth(val username: String, val password: String) : OpenVpnAuth()
}
