/*
 * Contract for creating a support request from a ticket configuration, completing with no value.
 */
package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import com.vallazo.implementation.value.SupportRequestTicketConfiguration
import io.reactivex.Completable

interface SupportRequestGateway {

    /**
     * Each failure exposes an overridable message with a default, also passed up to Failure.
     */
    class CreateRequestFailure(override val message: String = "Failed to create support request") : Failure(message)
    class AttachmentUploadFailure(override val message: String = "Failed to upload attachment") : Failure(message)

    fun createSupportRequest(supportRequestTicketConfiguration: SupportRequestTicketConfiguration): Completable
}
