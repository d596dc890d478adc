/*
 * States posted while the diagnostics file path is resolved: loading, the path found, a missing
 * file, or a failure to complete.
 */
package com.vallazo.presentation.feature.support.mobile

sealed class SupportRequestDiagnosticsPathEvent {
    object Loading : SupportRequestDiagnosticsPathEvent()
    data class PathFoundEvent(val path: String) : SupportRequestDiagnosticsPathEvent()
    object FileNotExistEvent : SupportRequestDiagnosticsPathEvent()
    object UnableToCompleteEvent : SupportRequestDiagnosticsPathEvent()
}
