/*
 * execute passes the gateway's Single through unchanged, including its errors.
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.gateway.SupportIssuesGateway
import io.reactivex.Single

class RetrieveIssuesInteractor(
    private val supportIssuesGateway: SupportIssuesGateway
) : RetrieveIssuesContract.Interactor {

    override fun execute(): Single<List<String>> = supportIssuesGateway.getSupportIssues()
}
