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
import androidx.navigation.fragment.findNavController
import databinding.FragmentZendeskDiagnosticBinding
import app.di4.ComponentManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger
import resources.R
import support.LogsState
import app.support.ScreenState
import app.support.SupportViewModel

class ZendeskDiagnosticFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares one SupportViewModel with the other support
     * fragments.
     */
    private val viewModel: SupportViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentZendeskDiagnosticBinding? = null

    private val disposables = pl.a_2()

    // A new observer is created on every access
    private val diagnosticObserver: Observer<LogsState>
        get() = Observer { handleDiagnosticState(it) }

    private val sendStateObserver: Observer<ScreenState>
        get() = Observer { handleSendState(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected in onCreate, before onViewCreated first reads viewModel through the factory.
        ComponentManager.getOrCreateComponent(requireActivity() as AppCompatActivity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentZendeskDiagnosticBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        disposables.e()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
    }

    private fun handleDiagnosticState(state: LogsState) {
        when (state) {
            is LogsState.Loaded -> {
                binding?.logsText?.text = state.logs
            }
            is LogsState.Error -> {
                binding?.logsText?.text = state.throwable.message
                Logger.error(state.throwable, "Error retrieving the logs")
            }
        }
    }

    private fun handleSendState(state: ScreenState) {
        when (state) {
            is ScreenState.Idle -> {
                // Idle leads to the report-sent screen. The shared result is first handed
                // ScreenState.Loading, a state this handler leaves empty, so the navigation is not
                // repeated when it is observed again.
                viewModel.supportResult.l(ScreenState.Loading)
                findNavController().navigate(R.id.action_report_sent)
            }
            is ScreenState.Error -> {
                binding?.apply {
                    // Undoes the loading state set by the send click.
                    errorView.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                }
                Toast.makeText(requireContext(), getString(R.string.send_report_error), Toast.LENGTH_SHORT).show()
            }
            is ScreenState.Loading -> {
            }
        }
    }

    private fun setupListeners() {
        // Without a view binding no listeners are wired.
        val fragmentBinding = binding ?: return

        fragmentBinding.logsCheckBox.setOnClickListener { toggleDetails(fragmentBinding, it) }
        fd.a_2.a(fragmentBinding.sendButton)
            .d0(2000, TimeUnit.MILLISECONDS)
            .W({
                fragmentBinding.apply {
                    // Clears any earlier error and shows loading before the request starts.
                    errorView.visibility = View.GONE
                    loadingView.visibility = View.VISIBLE
                    // The checkbox is read at click time so the request uses its current state.
                    viewModel.setIncludeLogs(logsCheckBox.isChecked)
                    viewModel.submitSupportRequest()
                }
            }, {
                Logger.error(it, "Error while clicking send report button")
            })
            .also { km.a_2.a(it, disposables) }
    }

    private fun toggleDetails(binding: FragmentZendeskDiagnosticBinding, view: View) {
        if (binding.logsCheckBox.isChecked) {
            binding.logsText.visibility = View.VISIBLE
        } else {
            binding.logsText.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        // Logs are requested every time the view is created. Both observers use
        // viewLifecycleOwner, so they stop once onDestroyView has nulled the binding.
        viewModel.loadLogs()
        viewModel.supportResult.observe(viewLifecycleOwner, sendStateObserver)
        viewModel.logsState.observe(viewLifecycleOwner, diagnosticObserver)
    }
}
