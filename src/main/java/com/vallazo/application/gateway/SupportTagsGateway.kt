/*
 * The gateway's Single emits the tag used for new tickets.
 */
package com.vallazo.application.gateway

import io.reactivex.Single

interface SupportTagsGateway {
    fun getSupportNewTicketTag(): Single<String>
}
