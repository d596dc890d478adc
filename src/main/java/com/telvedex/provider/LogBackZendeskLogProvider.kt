/*
 * Supplies diagnostics text by delegating to LogBackUtil.getStoredLogs, so that Single, including
 * its errors, reaches the caller unchanged.
 */
package com.telvedex.provider

import com.vallazo.application.provider.DiagnosticsPathProvider
import com.telvedex.utilities.LogBackUtil
import io.reactivex.Single

class LogBackZendeskLogProvider(
    private val logBackUtil: LogBackUtil
) : DiagnosticsPathProvider {

    override fun getDiagnostics(): Single<String> {
        return logBackUtil.getStoredLogs()
    }
}
