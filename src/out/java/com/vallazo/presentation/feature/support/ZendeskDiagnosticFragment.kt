/*
 * Runs the diagnostic step of a support request. The user chooses whether to include collected
 * logs, and the log text is shown only while the checkbox is ticked. Pressing send swaps the form
 * for a loading container and asks the activity-scoped view model to send the logs and create a
 * ticket. Two view model streams drive the rest: navigation events either move on to the
 * session-ended screen or restore the form with a toast, and log-collection status fills the
 * diagnostic text. Injection in onCreate must run before onViewCreated first touches viewModel.
 */
package com.vallazo.presentation.feature.support

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.feature.support.viewmodel.ZendeskCreateRequestViewModel
import com.vallazo.presentation.feature.support.viewmodel.ZendeskLogCollectStatus
import com.vallazo.presentation.feature.support.viewmodel.ZendeskNavigationEvent
import com.vallazo.zendesk.R
import com.vallazo.zendesk.core.di.PresentationComponent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ZendeskDiagnosticFragment : Fragment(R.layout.fragment_zendesk_diagnostic) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()
    /**
     * activityViewModels scopes the view model to the host activity, so sibling fragments in that
     * activity share one instance. The factory lambda is only read on first access, which is why
     * the injected field is enough.
     */
    private val viewModel: ZendeskCreateRequestViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory. Without this, the first viewModel access would throw because the
        // lateinit field is unset.
        PresentationComponent.get(requireActivity() as AppCompatActivity).inject(this)
    }

    override fun onDestroy() {
        // Clearing here after onDestroyView has already cleared does nothing, since the composite
        // is empty by then.
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The click subscription holds references into this view, so it is dropped with the view.
        // clear() rather than dispose() keeps the composite usable if the view is recreated from
        // the back stack.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() {
        // Called on every view creation, before the observers below are attached.
        viewModel.init()
        // Binding to viewLifecycleOwner detaches both observers when the view is destroyed, so
        // they never touch a dead view.
        viewModel.observeNavigation().observe(viewLifecycleOwner, createNavigationObserver())
        viewModel.observeLogCollectionStatus().observe(viewLifecycleOwner, createStatusObserver())
    }

    private fun createNavigationObserver(): Observer<ZendeskNavigationEvent> {
        return Observer {
            when (it) {
                is ZendeskNavigationEvent.DiagnosticSuccess -> {
                    findNavController().navigate(R.id.action_diagnostic_to_session_ended)
                }
                is ZendeskNavigationEvent.DiagnosticFailed -> {
                    // Reverses what the send click did, so the form is visible again and the user
                    // can retry.
                    requireView().findViewById<ConstraintLayout>(R.id.diagnosticsContainer).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.loadingContainer).visibility =
                        View.GONE
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.zendesk_exception_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun createStatusObserver(): Observer<ZendeskLogCollectStatus> {
        return Observer {
            when (it) {
                is ZendeskLogCollectStatus.LogCollectStatusSuccess -> {
                    // Success shows the collected log message in the text view that the checkbox
                    // toggles.
                    view?.findViewById<TextView>(R.id.diagnosticText)?.text =
                        it.message
                }
                is ZendeskLogCollectStatus.LogCollectStatusFailure -> {
                    // On failure the exception message is shown instead. A null message leaves the
                    // text view empty.
                    view?.findViewById<TextView>(R.id.diagnosticText)?.text =
                        it.error.message
                    Timber.d(it.error, "Error retrieving the logs")
                }
            }
        }
    }

    private fun setupListeners() {
        // The listener runs after the checkbox has toggled, so isChecked already reflects the new
        // state.
        requireView().findViewById<CheckBox>(R.id.includeDiagnosticCheckbox).setOnClickListener {
            if (requireView().findViewById<CheckBox>(R.id.includeDiagnosticCheckbox).isChecked) {
                requireView().findViewById<TextView>(R.id.diagnosticText).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.diagnosticText).visibility =
                    View.GONE
            }
        }

        // throttleFirst passes the first tap and drops any others within 2000 ms. For example,
        // taps at 0 ms and 1500 ms produce one send, while a tap at 2100 ms produces a second.
        requireView().findViewById<Button>(R.id.sendReportButton).clicks()
            .throttleFirst(2000L, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    requireView().findViewById<ConstraintLayout>(R.id.diagnosticsContainer).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.loadingContainer).visibility =
                        View.VISIBLE
                    // The checkbox state is read at tap time and tells the view model whether logs
                    // go with the ticket. This call is made before generateTicket.
                    viewModel.sendLogsWithTicket(
                        requireView().findViewById<CheckBox>(
                            R.id.includeDiagnosticCheckbox
                        ).isChecked
                    )
                    viewModel.generateTicket()
                }, {
                    Timber.d(it, "Error while clicking send report button")
                }
            )
            .addTo(disposables)
    }
}
