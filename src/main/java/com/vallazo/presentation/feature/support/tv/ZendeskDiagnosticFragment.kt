/*
 * Second step of the support-request flow: it loads diagnostic logs, lets the user choose whether
 * to attach them, and sends the request. It gets ZendeskSupportRequestViewModel through
 * activityViewModels, so it works on the same instance that ZendeskIssueMessageFragment stores
 * ticketMessage in. Two LiveData streams drive the screen: logsEvent fills the log text, and
 * supportRequestEvent either navigates to the success screen or shows the error view. The send
 * button's throttled click stream is held in a CompositeDisposable that is cleared with the view
 * and disposed with the fragment.
 */
package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.tv.viewmodel.SupportDiagnosticsEvent
import com.vallazo.presentation.feature.support.tv.viewmodel.SupportRequestEvent
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskFragmentDiagnosticBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ZendeskDiagnosticFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ZendeskSupportRequestViewModel by activityViewModels { viewModelFactory }

    private var binding: ZendeskFragmentDiagnosticBinding? = null

    /**
     * Cleared in onDestroyView so that a recreated view can subscribe again, and disposed only in
     * onDestroy, since a disposed CompositeDisposable immediately disposes anything added to it
     * later.
     */
    private val disposables = CompositeDisposable()

    // A new observer is created on every access
    private val diagnosticObserver: Observer<SupportDiagnosticsEvent>
        get() = Observer { handleDiagnosticState(it) }

    /**
     * Like diagnosticObserver, a new instance is built on each read, and observeViewModel reads
     * each one once per view.
     */
    private val sendStateObserver: Observer<SupportRequestEvent>
        get() = Observer { handleSendState(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting in onCreate sets viewModelFactory before onViewCreated first touches the
        // activityViewModels delegate.
        ZendeskInjector.initViewComponent(requireActivity() as AppCompatActivity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ZendeskFragmentDiagnosticBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        // From here on, handlers that reach the binding through ?. skip their view updates.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
    }

    private fun handleDiagnosticState(state: SupportDiagnosticsEvent) {
        when (state) {
            is SupportDiagnosticsEvent.Success -> {
                binding?.logsText?.text = state.logs
            }
            is SupportDiagnosticsEvent.Error -> {
                // The throwable's message is shown in place of the logs. A null message leaves the
                // text empty.
                binding?.logsText?.text = state.throwable.message
                Timber.e(state.throwable, "Error retrieving the logs")
            }
        }
    }

    private fun handleSendState(state: SupportRequestEvent) {
        when (state) {
            is SupportRequestEvent.Success -> {
                // Success leads to the report-sent screen. The shared result is first handed
                // NoAction, a state this handler leaves empty, so the navigation is not repeated
                // when it is observed again.
                viewModel.supportRequestEvent.value = SupportRequestEvent.NoAction
                (requireActivity() as ZendeskSupportRequestActivity).navigate(ZendeskRequestSupportSuccessFragment())
            }
            is SupportRequestEvent.Error -> {
                binding?.apply {
                    // Undoes the visibility the send click set, swapping the loading view back to
                    // the error view.
                    errorView.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                }
                Toast.makeText(requireContext(), getString(R.string.zendesk_support_request_send_error), Toast.LENGTH_SHORT).show()
            }
            is SupportRequestEvent.NoAction -> {
            }
        }
    }

    private fun setupListeners() {
        // With no view there is nothing to wire, so the method returns early.
        val fragmentBinding = binding ?: return

        fragmentBinding.logsCheckBox.setOnClickListener { toggleDetails(fragmentBinding, it) }
        fragmentBinding.sendButton.clicks()
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe({
                fragmentBinding.apply {
                    errorView.visibility = View.GONE
                    loadingView.visibility = View.VISIBLE
                    // includeDiagnostics is taken from the checkbox just before
                    // createSupportRequest, so the view model holds the current choice when the
                    // request starts.
                    viewModel.includeDiagnostics = logsCheckBox.isChecked
                    viewModel.createSupportRequest()
                }
            }, {
                Timber.e(it, "Error while clicking send report button")
            })
            .addTo(disposables)
    }

    private fun toggleDetails(binding: ZendeskFragmentDiagnosticBinding, view: View) {
        // Shows the log text only while the checkbox is checked.
        if (binding.logsCheckBox.isChecked) {
            binding.logsText.visibility = View.VISIBLE
        } else {
            binding.logsText.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        // loadLogs starts before the observers attach. LiveData hands its latest value to a newly
        // active observer, so a result set earlier is still shown.
        viewModel.loadLogs()
        // viewLifecycleOwner ties both observers to the view: they are removed in onDestroyView
        // and added again when the view is recreated.
        viewModel.supportRequestEvent.observe(viewLifecycleOwner, sendStateObserver)
        viewModel.logsEvent.observe(viewLifecycleOwner, diagnosticObserver)
    }
}
