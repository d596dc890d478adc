package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import databinding.ZendeskSelectIssueBinding
import app.di4.ComponentManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger
import app.support.SupportViewModel
import presentation2.R

class ZendeskSelectIssueFragment : Fragment() {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: SupportViewModel by activityViewModels { viewModelFactory }

  private var binding: ZendeskSelectIssueBinding? = null
  private val disposables = CompositeDisposable()

  private fun observeIssues() {
    viewModel.loadIssues()
    viewModel.issuesState.observe(viewLifecycleOwner, Observer { setIssueAdapter(it) })
  }

  private fun setIssueAdapter(issues: List<String>?) {
    binding?.spinner?.adapter =
      ArrayAdapter(
        requireContext(),
        R.layout.spinner_item,
        R.id.spinnerTextView,
        issues,
      )
  }

  private fun setupContinueButton() {
    binding?.button?.let { button ->
      button
        .clicks()
        // Ignore repeated clicks within two seconds
        .throttleFirst(2000L, TimeUnit.MILLISECONDS)
        .subscribe(
          {
            val selectedItem = binding?.spinner?.selectedItem
            viewModel.setSubject(selectedItem.toString())
            findNavController().navigate(R.id.action_selectIssueFragment_to_requestSupport)
          },
          { Logger.error(it, "Error while clicking continue button") }
        )
        .addTo(disposables)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ComponentManager.getOrCreateComponent(requireActivity() as AppCompatActivity).inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = ZendeskSelectIssueBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroy() {
    disposables.dispose()
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    observeIssues()
    setupContinueButton()
  }
}
