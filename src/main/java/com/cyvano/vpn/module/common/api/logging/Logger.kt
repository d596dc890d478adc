package com.cyvano.vpn.module.common.api.logging

import timber.log.Timber

/**
 * The VPN module's log under one tag, through the app's Timber trees like the SDK's: LogTree writes
 * its INFO and WARN lines, IP addresses masked, to the support diagnostics file.
 */
object Logger {
    private const val TAG = "VpnModule"

    fun debug(message: String) {
        Timber.tag(TAG).d(message)
    }

    fun info(message: String, vararg args: Any?) {
        Timber.tag(TAG).i(message, *args)
    }

    fun i(message: String) = info(message)

    fun warn(message: String) {
        Timber.tag(TAG).w(message)
    }

    fun error(throwable: Throwable, message: String) {
        Timber.tag(TAG).e(throwable, message)
    }
}
