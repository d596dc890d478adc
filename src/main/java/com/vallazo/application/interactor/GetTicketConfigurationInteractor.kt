/*
 * execute runs both gateways and combines a successful tag and path into one TicketConfiguration.
 * If either Single fails, the result fails with that error.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.DiagnosticsPathGateway
import com.vallazo.application.gateway.SupportTagsGateway
import com.vallazo.implementation.value.TicketConfiguration
import io.reactivex.Single

class GetTicketConfigurationInteractor(
    private val diagnosticsPathGateway: DiagnosticsPathGateway,
    private val supportTagsGateway: SupportTagsGateway
) : GetTicketConfigurationContract.Interactor {

    override fun execute(): Single<TicketConfiguration> =
        supportTagsGateway.getSupportNewTicketTag()
            .zipWith(diagnosticsPathGateway.getDiagnosticsPath()) { tag: String, path: String ->
                TicketConfiguration(listOf(tag), path)
            }
}
