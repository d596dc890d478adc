package com.vallazo.presentation.feature.support.tv.viewmodel

/**
 * Outcome of a diagnostics request: the collected logs as a string, or the throwable that failed.
 */
sealed class SupportDiagnosticsEvent {
    data class Success(val logs: String) : SupportDiagnosticsEvent()
    data class Error(val throwable: Throwable) : SupportDiagnosticsEvent()
}
