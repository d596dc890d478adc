/*
 * Checks a support request's issue and message for blank text and returns one of four singleton
 * results that says which part, if any, is missing.
 */
package com.vallazo.application.value.validator

class SupportRequestValidator {
    fun validate(issue: String, message: String): Result {
        return when {
            // The combined case must come first; otherwise a request with both parts blank would
            // be reported as EmptyIssue only.
            issue.isBlank() && message.isBlank() -> Result.EmptyIssueAndMessage
            issue.isBlank() -> Result.EmptyIssue
            message.isBlank() -> Result.EmptyMessage
            else -> Result.Success
        }
    }

    sealed class Result {
        object Success : Result()
        object EmptyIssue : Result()
        object EmptyMessage : Result()
        object EmptyIssueAndMessage : Result()
    }
}
