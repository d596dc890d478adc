/*
 * Builds a cancelable alert saying phone support is not available, whose OK button dismisses it;
 * newInstance takes no arguments, so the dialog has no state to restore.
 */
package com.vallazo.presentation.feature.menu.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallazo.zendeskmodule.R

class NoPhoneSupportAvailableDialog : DialogFragment() {

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Setting this here lets back press and an outside tap close the dialog as well as OK.
        isCancelable = true
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.zendesk_no_phone_support_available_dialog_title))
            .setMessage(getString(R.string.zendesk_no_phone_support_available_dialog_label_message))
            .setPositiveButton(getString(android.R.string.ok)) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        // Name of the companion object's class
        val TAG: String = this::class.java.name

        fun newInstance() = NoPhoneSupportAvailableDialog()
    }
}
