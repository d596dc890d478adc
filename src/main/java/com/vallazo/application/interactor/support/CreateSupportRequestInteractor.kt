/*
 * Checks the description and user message, unless the caller turns checking off. A failed check
 * maps to a status with the same name and sends nothing. A passed check fetches the diagnostics
 * path and the new-ticket tag together, builds a ticket configuration and submits it with a
 * 10-second timeout. Any error from the submission becomes NotCreatedFailure. Errors from
 * validation or from fetching the path or tag are not caught and reach the subscriber as errors.
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.gateway.DiagnosticsPathGateway
import com.vallazo.application.gateway.SupportRequestGateway
import com.vallazo.application.gateway.SupportTagsGateway
import com.vallazo.application.value.validator.SupportRequestValidator
import com.vallazo.implementation.value.SupportRequestTicketConfiguration
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CreateSupportRequestInteractor(
  private val supportRequestGateway: SupportRequestGateway,
  private val supportTagsGateway: SupportTagsGateway,
  private val diagnosticsPathGateway: DiagnosticsPathGateway,
  private val supportRequestValidator: SupportRequestValidator
) : CreateSupportRequestContract.Interactor {

  override fun execute(
    description: String,
    userMessage: String,
    isDiagnosticsAllowed: Boolean,
    validateData: Boolean
  ): Single<CreateSupportRequestContract.Status> {
    // fromCallable delays validation until subscription, and any exception the validator throws
    // becomes the Single's error.
    return Single.fromCallable {
      if (validateData) {
        supportRequestValidator.validate(description, userMessage)
      } else {
        // With validateData false the validator is skipped, so empty strings go straight on to
        // creation.
        SupportRequestValidator.Result.Success
      }
    }.flatMap { validationResult ->
      when (validationResult) {
        SupportRequestValidator.Result.Success -> create(description, userMessage, isDiagnosticsAllowed)
        // Each validation failure returns its status at once, without touching any gateway.
        SupportRequestValidator.Result.EmptyIssueAndMessage -> {
          Single.just<CreateSupportRequestContract.Status>(CreateSupportRequestContract.Status.EmptyIssueAndMessage)
        }
        SupportRequestValidator.Result.EmptyIssue -> {
          Single.just<CreateSupportRequestContract.Status>(CreateSupportRequestContract.Status.EmptyIssue)
        }
        SupportRequestValidator.Result.EmptyMessage -> {
          Single.just<CreateSupportRequestContract.Status>(CreateSupportRequestContract.Status.EmptyMessage)
        }
      }
    }
  }

  private fun create(
    description: String,
    userMessage: String,
    isDiagnosticsAllowed: Boolean
  ): Single<CreateSupportRequestContract.Status> {
    // zipWith waits for both the path and the tag. The path is fetched even when diagnostics are
    // not allowed. If either source fails, the error skips the onErrorResumeNext below, which only
    // wraps the submission.
    return diagnosticsPathGateway.getDiagnosticsPath()
      .zipWith(supportTagsGateway.getSupportNewTicketTag()) { logFilePath: String, supportNewTag: String ->
        if (isDiagnosticsAllowed) {
          SupportRequestTicketConfiguration.WithDiagnostics(
            supportEmailTags = listOf(supportNewTag),
            issueDescription = description,
            userMessage = userMessage,
            diagnosticsPath = logFilePath
          )
        } else {
          // Without permission the configuration carries only the tag and the two texts, and
          // logFilePath is discarded.
          SupportRequestTicketConfiguration.DefaultConfiguration(
            supportEmailTags = listOf(supportNewTag),
            issueDescription = description,
            userMessage = userMessage
          )
        }
      }.flatMap { supportRequest ->
        supportRequestGateway.createSupportRequest(supportRequest)
          .timeout(SERVER_RESPONSE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
          .andThen(Single.just<CreateSupportRequestContract.Status>(CreateSupportRequestContract.Status.Success))
          .onErrorResumeNext { error ->
            val result = when (error) {
              is SupportRequestGateway.CreateRequestFailure -> {
                // Only gateway-declared failures are logged and keep their own message. Any other
                // error, such as the timeout firing, gets a fixed generic message and is not
                // logged.
                Timber.e(error, "Error creating support request: ${error.message}")
                CreateSupportRequestContract.Status.NotCreatedFailure(
                  message = error.message
                )
              }
              else -> CreateSupportRequestContract.Status.NotCreatedFailure(
                message = "Error creating support request"
              )
            }
            // Wrapping the failure status in Single.just turns each submission error into a normal
            // emission, so this inner chain ends with a status.
            Single.just<CreateSupportRequestContract.Status>(result)
          }
      }
  }

  companion object {
    /**
     * If the submission has not completed within 10,000 ms, timeout raises an error, which is
     * handled as a generic NotCreatedFailure.
     */
    private const val SERVER_RESPONSE_TIMEOUT_MILLIS = 10_000L
  }
}
