/*
 * Empties the diagnostics file at the path the provider supplies. It truncates the file to zero
 * length instead of deleting it. It fails with DiagnosticsFileUnavailable when nothing exists at
 * that path.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.DiagnosticsGateway
import com.vallazo.application.provider.DiagnosticsPathProvider
import io.reactivex.Completable
import java.io.File

class DefaultDiagnosticsGateway(
    private val diagnosticsPathProvider: DiagnosticsPathProvider
) : DiagnosticsGateway {
    override fun clearDiagnostics(): Completable {
        return diagnosticsPathProvider.getDiagnostics().flatMapCompletable {
            val diagnosticsFile = File(it)

            if (diagnosticsFile.exists()) {
                // An emptied file is later skipped by the support-request gateway, which attaches
                // diagnostics only when the file has content.
                diagnosticsFile.writeText("")
                Completable.complete()
            } else {
                Completable.error(DiagnosticsGateway.DiagnosticsFileUnavailable())
            }
        }
    }
}
