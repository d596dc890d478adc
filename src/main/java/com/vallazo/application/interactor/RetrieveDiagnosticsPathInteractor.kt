/*
 * Looks up the diagnostics path and reports it only if a file exists there, otherwise returning
 * FileNotExists.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.DiagnosticsPathGateway
import io.reactivex.Single
import java.io.File

class RetrieveDiagnosticsPathInteractor(
    private val diagnosticsPathGateway: DiagnosticsPathGateway
) : RetrieveDiagnosticsPathContract.Interactor {

    override fun execute(): Single<RetrieveDiagnosticsPathContract.Status> {
        return diagnosticsPathGateway.getDiagnosticsPath()
            .flatMap {
                if (File(it).exists()) {
                    Single.just(RetrieveDiagnosticsPathContract.Status.Success(it))
                } else {
                    Single.just(RetrieveDiagnosticsPathContract.Status.FileNotExists)
                }
            }.onErrorResumeNext {
                Single.just(RetrieveDiagnosticsPathContract.Status.UnableToCompleteFailure(it))
            }
    }
}
