package com.cyvano.vpn.module.openvpn.api.configuration

/** [value] is what follows "proto" in the OpenVPN configuration. */
enum class Protocol(val value: String) {
    TCP("tcp"),
    UDP("udp")
}
