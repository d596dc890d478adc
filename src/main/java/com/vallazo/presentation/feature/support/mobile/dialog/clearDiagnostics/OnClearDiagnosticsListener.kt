/*
 * A one-method callback invoked when the diagnostics are to be cleared.
 */
package com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics

interface OnClearDiagnosticsListener {
    fun onClearDiagnostics()
}
