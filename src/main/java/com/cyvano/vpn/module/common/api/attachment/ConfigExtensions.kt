@file:JvmName("ConfigExtensions")

package com.cyvano.vpn.module.common.api.attachment

/** Adds [content] as an inline block, for example `<ca>` ... `</ca>`. */
fun ConfigurationAttachment.addInlineBlock(tag: String, content: String) {
    addRow("<$tag>")
    addRow(content.trim())
    addRow("</$tag>")
}
