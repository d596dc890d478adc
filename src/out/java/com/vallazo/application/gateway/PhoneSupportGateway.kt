package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import reactive.callback.r_2

interface PhoneSupportGateway {

    /**
     * Fixed message; callers tell this failure apart by its type.
     */
    class PhoneSupportAvailabilityCheckInfoFailure: Failure("Failed to get phone support check info")

    fun getPhoneSupportCheckInfo(): r_2<*>
}
