/*
 * Clears diagnostics through the gateway and turns completion into a Success status. Errors never
 * reach subscribers; they become failure statuses instead.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.DiagnosticsGateway
import io.reactivex.Single

class ClearDiagnosticsInteractor(
    private val diagnosticsGateway: DiagnosticsGateway
) : ClearDiagnosticsContract.Interactor {

    override fun execute(): Single<ClearDiagnosticsContract.Status> = diagnosticsGateway.clearDiagnostics()
        .andThen(Single.just<ClearDiagnosticsContract.Status>(ClearDiagnosticsContract.Status.Success))
        .onErrorResumeNext {
            // A missing diagnostics file gets its own status with no cause attached, while any
            // other error keeps its throwable.
            if (it is DiagnosticsGateway.DiagnosticsFileUnavailable) {
                Single.just(ClearDiagnosticsContract.Status.UnableToClearDiagnosticsFailure)
            } else {
                Single.just(ClearDiagnosticsContract.Status.UnableToCompleteFailure(it))
            }
        }
}
