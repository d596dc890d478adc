/*
 * Runs the first step of a support request, where the user describes the issue. On view creation
 * it hides the keyboard and gives the continue button focus and selection. It also puts any
 * request text already held by the activity-scoped view model back into the edit field. Continue
 * stores the current text in the view model and then navigates to the diagnostic step.
 */
package com.vallazo.presentation.feature.support

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.feature.support.viewmodel.ZendeskCreateRequestViewModel
import com.vallazo.zendesk.R
import com.vallazo.zendesk.core.di.PresentationComponent
import com.vallazo.zendesk.core.extensions.hideKeyboard
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ZendeskIssueMessageFragment : Fragment(R.layout.fragment_zendesk_describe_issue) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()
    private val viewModel: ZendeskCreateRequestViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PresentationComponent.get(requireActivity() as AppCompatActivity).inject(this)
    }

    override fun onDestroyView() {
        // Drops the continue-button subscription with the view. clear() leaves the composite
        // reusable when the view is rebuilt.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        focusContinueButton()
        setupContinueButton()

        // A null request means nothing has been stored yet, so the field keeps its layout default.
        viewModel.getRequest()?.let {
            requireView().findViewById<EditText>(R.id.requestMessageEditText).setText(it)
        }
    }

    private fun focusContinueButton() {
        // activity is null when the fragment is detached, and in that case the keyboard is left
        // alone.
        activity?.let {
            hideKeyboard(it)
        }
        // Selecting and focusing the button keeps focus off the edit text, so the keyboard is not
        // reopened on entry.
        requireView().findViewById<Button>(R.id.continueButton).isSelected = true
        requireView().findViewById<Button>(R.id.continueButton).requestFocus()
    }

    private fun setupContinueButton() {
        // The throttle ignores repeat taps within 2000 ms, so a double tap cannot navigate twice.
        requireView().findViewById<Button>(R.id.continueButton).clicks()
            .throttleFirst(2000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // The text is read when the tap happens and stored before navigating away.
                viewModel.setRequest(
                    requireView().findViewById<EditText>(
                        R.id.requestMessageEditText
                    ).text.toString()
                )
                findNavController().navigate(R.id.action_describe_issue_to_diagnostic)
            }, {
                Timber.d(it, "Error while clicking continue button")
            }).addTo(disposables)
    }

}
