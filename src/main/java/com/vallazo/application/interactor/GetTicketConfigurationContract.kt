/*
 * The interactor's Single emits one TicketConfiguration built by an implementation.
 */
package com.vallazo.application.interactor

import com.vallazo.implementation.value.TicketConfiguration
import io.reactivex.Single

interface GetTicketConfigurationContract {
    interface Interactor {
        fun execute(): Single<TicketConfiguration>
    }
}
