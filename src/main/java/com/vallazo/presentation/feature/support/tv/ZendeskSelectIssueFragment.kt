/*
 * Shows the wizard's first step, a spinner of support issues. onCreate injects the factory.
 * onViewCreated loads the issues from the activity-shared view model and fills the spinner when
 * they arrive. It also wires a throttled continue button, which stores the chosen issue text on
 * the view model and asks the host activity to show ZendeskIssueMessageFragment. Button
 * subscriptions are cleared with the view and rebuilt when the view is recreated from the back
 * stack.
 */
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
import com.jakewharton.rxbinding4.view.clicks
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskFragmentSelectIssueBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ZendeskSelectIssueFragment : Fragment() {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: ZendeskSupportRequestViewModel by activityViewModels { viewModelFactory }

  private var binding: ZendeskFragmentSelectIssueBinding? = null
  private val disposables = CompositeDisposable()

  private fun observeIssues() {
    viewModel.loadIssues()
    viewModel.supportIssues.observe(viewLifecycleOwner, Observer { setIssueAdapter(it) })
  }

  /**
   * Each emitted list builds a new adapter, which replaces the previous one and resets the
   * spinner's selection.
   */
  private fun setIssueAdapter(issues: List<String>) {
    binding?.spinner?.adapter =
      ArrayAdapter(
        requireContext(),
        R.layout.zendesk_support_issue_spinner_item,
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
            // An empty list has no selected item, and Kotlin's nullable toString then stores the
            // text "null".
            val selectedItem = binding?.spinner?.selectedItem
            // Later steps read the issue from the shared view model. The cast below requires the
            // host to be ZendeskSupportRequestActivity and throws otherwise.
            viewModel.ticketIssue = selectedItem.toString()
            (requireActivity() as ZendeskSupportRequestActivity).navigate(ZendeskIssueMessageFragment())
          },
          { Timber.e(it, "Error while clicking continue button") }
        )
        .addTo(disposables)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ZendeskInjector.initViewComponent(requireActivity() as AppCompatActivity).inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = ZendeskFragmentSelectIssueBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroy() {
    // dispose ends the composite for good, so this happens only when the fragment itself is
    // destroyed.
    disposables.dispose()
    super.onDestroy()
  }

  override fun onDestroyView() {
    // clear rather than dispose keeps the composite usable, so returning from the back stack can
    // subscribe the new button again.
    disposables.clear()
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    observeIssues()
    setupContinueButton()
  }
}
