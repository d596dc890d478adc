/*
 * Files a support ticket through the Zendesk Support SDK and can attach the diagnostics file to
 * it. createSupportRequest chooses the route. When the configuration carries diagnostics and that
 * file has content, uploadAttachment sends the file and its token is fed into createRequest.
 * Otherwise createRequest runs without an attachment. Both helpers wrap the SDK's callback calls
 * in Rx emitters. They fail with the gateway's own errors when the SDK provider is null or the SDK
 * reports an error.
 */
package com.vallazo.data.gateway

import com.vallazo.application.gateway.SupportRequestGateway
import com.vallazo.implementation.value.SupportRequestTicketConfiguration
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import timber.log.Timber
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.UploadResponse

class ZendDeskSupportRequestGateway : SupportRequestGateway {
    private fun createRequest(attachmentToken: String? = null, supportRequestTicketConfiguration: SupportRequestTicketConfiguration) : Completable{
        return Completable.create { emitter ->
            val issueDescription = supportRequestTicketConfiguration.issueDescription
            // A null message becomes empty, so the description then ends right after the colon and
            // space.
            val userMessage = supportRequestTicketConfiguration.userMessage ?: ""
            val tags = supportRequestTicketConfiguration.supportEmailTags

            val request = CreateRequest().apply {
                subject = String.format("Issue description: %s", issueDescription)
                description = String.format("User Message(optional): %s", userMessage)
                // Attachments are set only when an upload produced a token; otherwise the request
                // keeps its default.
                attachmentToken?.let { token ->
                    attachments = listOf(token)
                }
                this.tags = tags
            }

           // If the SDK provider or its request provider is null, the Completable fails at once
           // and no request is sent.
           val requestProvider = Support.INSTANCE.provider()?.requestProvider()
            if (requestProvider == null){
                emitter.onError(SupportRequestGateway.CreateRequestFailure())
            } else {
                requestProvider
                    .createRequest(request, object : ZendeskCallback<Request?>() {
                        override fun onSuccess(request: Request?) {
                            emitter.onComplete()
                        }

                        override fun onError(error: ErrorResponse) {
                            Timber
                                .d("Error: The create request error was: ${error.responseBody}")
                            // tryOnError does nothing if the subscriber has already disposed, so a
                            // late SDK error is not raised as an undeliverable exception.
                            emitter.tryOnError(SupportRequestGateway.CreateRequestFailure())
                        }
                    })
            }

        }
    }

    /**
     * Uploads the file at pathname as a plain-text attachment named diagnostic.txt and emits the
     * token the SDK returns for it.
     */
    private fun uploadAttachment(pathname: String) = Single.create<String> { emitter ->
        val uploadProvider = Support.INSTANCE.provider()?.uploadProvider()
        if (uploadProvider == null){
            emitter.onError(SupportRequestGateway.AttachmentUploadFailure())
        } else {
            uploadProvider
                .uploadAttachment(
                    "diagnostic.txt",
                    File(pathname),
                    "text/plain",
                    object : ZendeskCallback<UploadResponse>() {
                        override fun onSuccess(uploadResponse: UploadResponse?) {

                            // A success callback with no response or no token counts as an upload
                            // failure, because createRequest would have nothing to attach.
                            uploadResponse?.token?.let { attachmentToken ->
                                emitter.onSuccess(attachmentToken)
                            } ?: emitter.tryOnError(SupportRequestGateway.AttachmentUploadFailure())

                        }

                        override fun onError(errorResponse: ErrorResponse) {
                            Timber.e("Attachment error message: ${errorResponse.responseBody}")
                            emitter.tryOnError(SupportRequestGateway.AttachmentUploadFailure())
                        }
                    })

        }
    }

    override fun createSupportRequest(supportRequestTicketConfiguration: SupportRequestTicketConfiguration): Completable {
        return if (supportRequestTicketConfiguration is SupportRequestTicketConfiguration.WithDiagnostics) {
            val file = File(supportRequestTicketConfiguration.diagnosticsPath)
            // This check reads the file when createSupportRequest is called, not on subscription.
            // A missing or empty file falls back to a ticket without an attachment.
            if (file.exists() && file.readText().isNotEmpty()) {
                // If the upload fails, the chain ends with AttachmentUploadFailure and no ticket
                // is created.
                uploadAttachment(supportRequestTicketConfiguration.diagnosticsPath).flatMapCompletable { attachmentToken ->
                    createRequest(attachmentToken, supportRequestTicketConfiguration)
                }
            } else {
                createRequest(null, supportRequestTicketConfiguration)
            }
        } else {
            createRequest(null, supportRequestTicketConfiguration)
        }
    }
}
