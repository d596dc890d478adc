package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import databinding.FragmentZendeskIssueMessageBinding
import app.di4.ComponentManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger
import resources.R
import app.support.SupportViewModel
import app.predicates.KeyboardUtils

class ZendeskIssueMessageFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SupportViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentZendeskIssueMessageBinding? = null

    private val disposables = pl.a_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected in onCreate, before onViewCreated first reads viewModel through the factory.
        ComponentManager.getOrCreateComponent(requireActivity() as AppCompatActivity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentZendeskIssueMessageBinding.inflate(inflater, container, false)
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
        // Focus starts on the Continue button with the keyboard hidden.
        focusInput()
        setupContinueButton()
        // The view model is shared across the activity, so text saved earlier is restored when
        // this view is recreated, for example after navigating back.
        viewModel.description?.let {
            binding?.messageInput?.setText(it)
        }
    }

    private fun focusInput() {
        activity?.let {
            KeyboardUtils.hideKeyboard(it)
        }
        binding?.continueButton?.apply {
            isSelected = true
            requestFocus()
        }
    }

    private fun setupContinueButton() {
        binding?.continueButton?.let { button ->
            fd.a_2.a(button)
                .d0(2000, TimeUnit.MILLISECONDS)
                .W({
                    // The text is saved to the shared view model before navigating so later
                    // screens, and a return here, can read it.
                    viewModel.setDescription(binding?.messageInput?.text.toString())
                    findNavController().navigate(R.id.action_issue_message_next)
                }, {
                    Logger.error(it, "Error while clicking continue button")
                })
                .also { km.a_2.a(it, disposables) }
        }
    }
}
