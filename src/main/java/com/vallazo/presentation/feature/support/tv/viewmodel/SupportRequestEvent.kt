package com.vallazo.presentation.feature.support.tv.viewmodel

/**
 * Outcome of a support request: success, no action taken, or an error carrying its throwable.
 */
sealed class SupportRequestEvent {
    object Success : SupportRequestEvent()
    object NoAction : SupportRequestEvent()
    data class Error(val throwable: Throwable) : SupportRequestEvent()
}
