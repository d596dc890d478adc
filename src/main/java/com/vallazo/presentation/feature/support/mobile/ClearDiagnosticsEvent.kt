/*
 * Closed set of outcomes for clearing diagnostics: in progress, removed, removal failed, or could
 * not complete.
 */
package com.vallazo.presentation.feature.support.mobile

sealed class ClearDiagnosticsEvent {
    object Loading : ClearDiagnosticsEvent()
    object DiagnosticsRemovedEvent : ClearDiagnosticsEvent()
    object UnableToRemoveDiagnosticsEvent : ClearDiagnosticsEvent()
    object UnableToCompleteEvent : ClearDiagnosticsEvent()
}
