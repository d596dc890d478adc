/*
 * Asks the user to confirm a change; the positive button calls onAcceptChangesClick if it is set,
 * and the negative button only closes the dialog. The callback is held only in this instance
 * field, so a dialog recreated by the framework has it null until a caller assigns it again.
 */
package com.vallazo.alretia.presentation.feature.alreTia.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class AcceptPrefChangesDialog : DialogFragment() {

    companion object {
        val TAG = this::class.java.name
    }

    var onAcceptChangesClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("TODO")
            .setMessage("TODO")
            .setPositiveButton("TODO") { di, i ->
                onAcceptChangesClick?.invoke()
            }
            .setNegativeButton("TODO") { di, i -> }
            .create()
    }
}
