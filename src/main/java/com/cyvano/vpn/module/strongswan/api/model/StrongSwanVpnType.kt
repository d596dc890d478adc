/*
 * The IKEv2 authentication kinds a StrongSwanVpnProfile records in vpnType.
 */
package com.cyvano.vpn.module.strongswan.api.model

enum class StrongSwanVpnType {
    IKEV2_EAP,
    IKEV2_CERT,
    IKEV2_CERT_EAP,
    IKEV2_EAP_TLS,
    IKEV2_BYOD_EAP
}
