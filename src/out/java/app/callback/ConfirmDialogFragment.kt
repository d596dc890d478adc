/*
 * Shows a confirmation alert with a message and positive and negative buttons, where only the
 * positive button acts, by calling the listener's execute. The listener is supplied through
 * newInstance and cleared in onDetach, so a click that arrives after detach reaches nothing.
 */
package app.callback

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ui.resources.StringResourceIds

class ConfirmDialogFragment : DialogFragment() {

    private var listener: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The user must pick a button, because back presses and outside touches do not dismiss the
        // dialog.
        isCancelable = false

        return AlertDialog.Builder(requireContext())
            .setMessage(getString(StringResourceIds.confirmDialogMessage))
            .setPositiveButton(getString(StringResourceIds.confirmDialogPositive)) { dialog, which ->
                onPositiveClick(dialog, which)
            }
            .setNegativeButton(getString(StringResourceIds.confirmDialogNegative)) { dialog, which ->
                onNegativeClick(dialog, which)
            }
            .create()
    }

    override fun onDetach() {

        listener = null

        super.onDetach()
    }

    private fun onPositiveClick(dialog: DialogInterface, which: Int) {

        // Nothing runs when newInstance got null or onDetach has cleared the listener.
        listener?.execute()
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {

        // do nothing.
    }

    companion object {

        // Name of the companion object's class
        private val TAG = ConfirmDialogFragment.javaClass.name

        fun getTag(): String {

            return TAG
        }

        fun newInstance(listener: Callback?): ConfirmDialogFragment {

            val fragment = ConfirmDialogFragment()

            fragment.setListener(listener)

            return fragment
        }

        /**
         * This is a private extension, so the listener can only be set from the companion.
         */
        private fun ConfirmDialogFragment.setListener(listener: Callback?) {

            this.listener = listener
        }
    }
}
