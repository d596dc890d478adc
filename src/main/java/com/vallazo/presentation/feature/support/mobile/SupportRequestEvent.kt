/*
 * Outcomes of sending a support request: loading, success, one of three empty-input validation
 * results, or an error with a message.
 */
package com.vallazo.presentation.feature.support.mobile

sealed class SupportRequestEvent {
    object Loading : SupportRequestEvent()
    object Success : SupportRequestEvent()
    object EmptyIssue : SupportRequestEvent()
    object EmptyMessage : SupportRequestEvent()
    object EmptyIssueAndMessage : SupportRequestEvent()
    data class Error(val message: String) : SupportRequestEvent()
}
