package com.cyvano.vpn.module.common.api.attachment

/**
 * The OpenVPN scramble line, for example "scramble obfuscate word".
 */
class ScrambleAttachment(method: String, word: String?) : ConfigurationAttachment() {
    init {
        addRow(listOfNotNull("scramble", method, word).joinToString(" "))
    }
}
