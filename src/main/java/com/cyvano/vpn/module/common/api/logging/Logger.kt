package com.cyvano.vpn.module.common.api.logging

import android.util.Log

/** The VPN module's log, written to logcat under one tag. */
object Logger {
    private const val TAG = "VpnModule"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String, vararg args: Any?) {
        Log.i(TAG, if (args.isEmpty()) message else message.format(*args))
    }

    fun i(message: String) = info(message)

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}
