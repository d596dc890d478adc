/*
 * Classifies a string by regular expressions alone.
 */
package com.cyvano.vpn.module.common.api.util

/** Tells numeric addresses from host names without looking anything up. */
class AddressValidator {
    companion object {
        private val IPV4 = Regex("""(25[0-5]|2[0-4]\d|1?\d?\d)(\.(25[0-5]|2[0-4]\d|1?\d?\d)){3}""")
        private val IPV6 = Regex("""[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*""")
        private val HOST = Regex("""(?=.{1,253}$)([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*""")

        fun isIpAddress(address: String): Boolean = IPV4.matches(address) || IPV6.matches(address)

        fun isHostName(address: String): Boolean = !isIpAddress(address) && HOST.matches(address)
    }
}
