/*
 * Contract returning phone support availability check info as a Single, with a failure carrying a
 * fixed message.
 */
package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import com.vallazo.implementation.value.PhoneSupportAvailabilityCheckEntry
import io.reactivex.Single

interface PhoneSupportGateway {

    class PhoneSupportAvailabilityCheckInfoFailure: Failure("Failed to get phone support check info")

    fun getPhoneSupportAvailabilityCheckInfo(): Single<PhoneSupportAvailabilityCheckEntry>
}
