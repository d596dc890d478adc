/*
 * Shows a two-button confirmation dialog for logging out and reports which button was pressed to
 * an optional callback. The host creates it with newInstance and sets onResultCallback; onClick
 * forwards the button id, then dismisses the fragment.
 */
package com.telvedex.app.presentation.features.logout

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telvedex.R
import com.velvivia.consumervpn.presentation.features.logout.OnLogoutDialogResult

/**
 * This is the Dialog Fragment that will confirm or deny the logout request.
 */
class LogoutDialogFragment : DialogFragment(), DialogInterface.OnClickListener {
    /**
     * Receives the DialogInterface button constant, such as BUTTON_POSITIVE; when null, a click
     * only dismisses the dialog.
     */
    var onResultCallback: OnLogoutDialogResult? = null

    override fun onClick(dialog: DialogInterface?, which: Int) {
            onResultCallback?.onLogoutDialogResponse(which)
            dismiss()
            dialog?.let { onDismiss(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity the builder is skipped and the default DialogFragment dialog
        // is returned instead.
        return activity?.let {
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.logout_dialog_label_title)
                    .setMessage(R.string.logout_dialog_label_message)
                    .setPositiveButton(R.string.logout_dialog_button_positive, this)
                    .setNegativeButton(R.string.logout_dialog_button_negative, this)
                    .setCancelable(false)
                    .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    companion object {
        /**
         * javaClass is evaluated on the companion object here, so the tag holds the companion's
         * class name.
         */
        val TAG: String = "com.telvedex:${javaClass.name}"

        fun newInstance(): LogoutDialogFragment {
            // An empty Bundle is set so the fragment's arguments are non-null.
            return LogoutDialogFragment().apply { arguments = Bundle() }
        }
    }
}
