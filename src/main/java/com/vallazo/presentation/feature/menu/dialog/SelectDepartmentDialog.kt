/*
 * Shows a single-choice list of department names and hands the confirmed name back through the
 * Fragment Result API. newInstance stores the list in the arguments bundle, which onCreateDialog
 * reads back. Callers register setDepartmentListener on the FragmentManager the dialog is shown
 * with, since setFragmentResult posts to the dialog's parent manager. The positive button posts
 * the current choice under the request key, and the listener unpacks it and calls the callback.
 * The negative button posts nothing, so the callback does not run.
 */
package com.vallazo.presentation.feature.menu.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.vallazo.zendeskmodule.R

@Suppress("DEPRECATION")
class SelectDepartmentDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val departments = arguments?.getStringArrayList(DEPARTMENTS_LIST)?.toList() ?: emptyList()
        // Index 0 is also the checked item below, so confirming without tapping returns the first
        // name; the list must hold at least one entry.
        var selectedDepartment = departments[0]
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.zendesk_select_department_dialog_label_title))
            .setSingleChoiceItems(departments.toTypedArray(), 0) { _, which ->
                selectedDepartment = departments[which]
            }
            .setPositiveButton(getString(R.string.zendesk_select_department_dialog_positive_button)) { dialog, _ ->
                setFragmentResult(DEPARTMENT_SELECTED_REQUEST_KEY, bundleOf(DEPARTMENT_SELECTED_RESULT_KEY to selectedDepartment))
                // The result is posted before dismissing, so it is queued even though the dialog
                // then closes.
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.zendesk_select_department_dialog_negative_button)) { _, _ -> }
            .create()
    }

    companion object {
        // Name of the companion object's class
        val TAG: String = this::class.java.name

        const val DEPARTMENTS_LIST = "departments"
        const val DEPARTMENT_SELECTED_REQUEST_KEY = "department_selected_request"
        const val DEPARTMENT_SELECTED_RESULT_KEY = "department_selected_result"

        fun newInstance(departmentsToShow: List<String>) = SelectDepartmentDialog().apply {
            arguments = Bundle().apply {
                // Bundles only take ArrayList, so any List is copied into one.
                putStringArrayList(DEPARTMENTS_LIST, ArrayList(departmentsToShow))
            }
        }

        fun setDepartmentListener(supportFragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, onDepartmentSelected: (String) -> Unit) {
            // Tied to lifecycleOwner: the result is held until that owner is at least started, and
            // the listener is removed when it is destroyed.
            supportFragmentManager.setFragmentResultListener(DEPARTMENT_SELECTED_REQUEST_KEY, lifecycleOwner) { _, bundle ->
                val selectedDepartment = bundle.getString(DEPARTMENT_SELECTED_RESULT_KEY)
                // A missing result string reaches the callback as an empty string.
                onDepartmentSelected(selectedDepartment ?: "")
            }
        }
    }
}
