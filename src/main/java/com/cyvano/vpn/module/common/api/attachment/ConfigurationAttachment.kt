package com.cyvano.vpn.module.common.api.attachment

/**
 * Lines added to an engine's configuration file; [routes] come after the other rows.
 */
open class ConfigurationAttachment {
    val rows: MutableList<String> = mutableListOf()
    val routes: MutableList<String> = mutableListOf()

    /** The rows and routes, one per line, each ended by a line break. */
    val content: String
        get() = (rows + routes).joinToString("") { "$it\n" }

    fun addRow(row: String) {
        rows.add(row)
    }

    fun mergeAttachment(attachment: ConfigurationAttachment) {
        rows.addAll(attachment.rows)
        routes.addAll(attachment.routes)
    }
}
