/*
 * Timber tree that prefixes the tag and masks IPv4 and IPv6 address patterns. It writes only INFO
 * and WARN events to an SLF4J file logger and then passes every event to CrashlyticsLogger, which
 * keeps only the error and assert levels.
 */
package com.telvedex.app.infrastructure.logging

import android.annotation.SuppressLint
import android.util.Log
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber

@SuppressLint("LogNotTimber")
class LogTree(
    private val crashlyticsLogger: CrashlyticsLogger
) : Timber.Tree() {

    companion object {
        private val fileLogger: Logger = LoggerFactory.getLogger(LogTree::class.java)
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        val finalLogMessage = if (tag != null) "[$tag] $message" else message
        // Mask IP addresses before writing to the log file
        var filteredMessage = IPV4_FILTER.replace(finalLogMessage, ":IPv4_ADDRESS:")
        filteredMessage = IPV6_FILTER.replace(filteredMessage, ":IPv6_ADDRESS:")

        // Other priorities, such as DEBUG or ERROR, are not written to the file.
        when (priority) {
            Log.INFO -> fileLogger.info(filteredMessage)
            Log.WARN -> fileLogger.warn(filteredMessage)
        }

        // Crashlytics receives the raw tag and message, not the masked text.
        crashlyticsLogger.logCrashlytics(priority, tag, message, throwable)
    }
}

private val IPV4_FILTER = Regex("""\b(?:\d{1,3}\.){3}\d{1,3}\b""")
private val IPV6_FILTER = Regex("""\b(?:[0-9a-fA-F]{1,4}:){3,7}[0-9a-fA-F]{1,4}\b|(?:[0-9a-fA-F]{1,4}(?::[0-9a-fA-F]{1,4})*)?::(?:[0-9a-fA-F]{1,4}(?::[0-9a-fA-F]{1,4})*)?""")
