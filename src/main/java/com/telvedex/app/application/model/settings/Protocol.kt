/*
 * Maps integer codes 0 and 1 to TCP and UDP, and from throws NotImplementedError for any other
 * code.
 */
package com.telvedex.app.application.model.settings

enum class Protocol(val value: Int) {
    TCP(0), UDP(1);

    companion object {
        @JvmStatic
        fun from(value: Int): Protocol {
            return when (value) {
                0 -> TCP
                1 -> UDP
                else -> throw NotImplementedError()
            }
        }
    }
}
