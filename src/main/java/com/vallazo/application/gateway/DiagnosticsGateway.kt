/*
 * Contract to clear diagnostics as a Completable, plus an unavailable-file failure.
 */
package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import io.reactivex.Completable

interface DiagnosticsGateway {

    class DiagnosticsFileUnavailable : Failure()

    fun clearDiagnostics(): Completable
}
