package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import reactive.callback.r_2

interface ContactSupportGateway {

    /**
     * IOFailure and UnknownFailure are the failures declared beside getSupportNumbers.
     */
    class IOFailure : Failure("Error getting Support Numbers")
    class UnknownFailure(throwable: Throwable) : Failure("An unknown error occurred", throwable)

    fun getSupportNumbers(): r_2<*>
}
