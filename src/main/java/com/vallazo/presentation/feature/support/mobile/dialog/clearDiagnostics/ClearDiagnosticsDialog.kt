/*
 * Shows a confirmation dialog that the user can only leave through a button. Delete notifies an
 * OnClearDiagnosticsListener, and cancel just dismisses. The listener is set by newInstance, or
 * else looked up from the parent fragment or host context on attach, and is dropped on detach.
 */
package com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallazo.zendeskmodule.R

class ClearDiagnosticsDialog : DialogFragment() {

    private var onClearDiagnostics: OnClearDiagnosticsListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside touches do not dismiss the dialog, so one of the two buttons must
        // be chosen.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.zendesk_clear_diagnostics_dialog_label_message))
            .setPositiveButton(getString(R.string.zendesk_clear_diagnostics_dialog_button_delete)) { _, _ ->
                onClearDiagnostics?.onClearDiagnostics()
            }
            .setNegativeButton(getString(R.string.zendesk_clear_diagnostics_dialog_button_cancel)) { _, _ -> }
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener from newInstance takes priority, and the parent fragment is tried before the
        // context. If neither implements the interface, the field stays null and delete only
        // closes the dialog.
        if (onClearDiagnostics == null) {
            onClearDiagnostics = parentFragment as? OnClearDiagnosticsListener
                ?: context as? OnClearDiagnosticsListener
        }
    }

    override fun onDetach() {
        // The dialog keeps no reference to its host after detaching. A later attach looks the
        // listener up again.
        onClearDiagnostics = null
        super.onDetach()
    }

    companion object {
        fun newInstance(listener: OnClearDiagnosticsListener? = null): ClearDiagnosticsDialog =
            ClearDiagnosticsDialog().also {
                it.onClearDiagnostics = listener
            }
        val TAG: String = this::class.java.name
    }

}
