/*
 * Sends error and assert log events to Firebase Crashlytics, tagging each report with the device
 * display language. A missing tag, message or throwable text is replaced by a placeholder, so the
 * logged line always has three parts, and a non-null throwable is also recorded as an exception.
 */
package com.telvedex.app.infrastructure.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

class CrashlyticsLogger {

    /**
     * Allows the crash reports to be sent somehow.
     * @return True to make the crash event to be sent, false otherwise
     */
    private fun shouldReportCrashes(): Boolean {
        return true
    }

    fun logCrashlytics(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
        if (this.shouldReportCrashes()) {
            // Lower priorities such as INFO or WARN do nothing here.
            if (priority == Log.ASSERT || priority == Log.ERROR) {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    PROPERTY_LANGUAGE,
                    Locale.getDefault().displayLanguage
                )
                val logTag = if (tag.isNullOrEmpty()) "EmptyTag" else tag
                val logTagMessage =
                    if (throwable?.message.isNullOrEmpty()) {
                        "NoThrowableMessage"
                    } else {
                        throwable?.message
                    }
                val logMessage = if (message.isNullOrEmpty()) "EmptyMessage" else message
                // Example: a null tag, message "boom" and no throwable give "EmptyTag: boom |
                // NoThrowableMessage".
                val finalMessage = "$logTag: $logMessage | $logTagMessage"
                FirebaseCrashlytics.getInstance().log(finalMessage)

                if (throwable != null) {
                    // Recorded after the log line, so the line is sent with this exception's
                    // report.
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            }
        }
    }
}
