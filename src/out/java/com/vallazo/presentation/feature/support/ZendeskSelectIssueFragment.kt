/*
 * Lets the user pick a support issue from a spinner and continue to ticket submission. Issues come
 * from the view model shared with the hosting activity, and each emitted list replaces the
 * spinner's adapter. A debounced continue click stores the selected item's text in that shared
 * view model and navigates onward. Injection in onCreate must come before onViewCreated first
 * touches the lazy view model.
 */
package com.vallazo.presentation.feature.support

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.feature.support.viewmodel.ZendeskSupportRequestViewModel
import com.support.di.component.Injector
import com.support.zendesk.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ZendeskSelectIssueFragment : Fragment(R.layout.fragment_zendesk_select_issue) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Using the activity as owner yields the same instance the hosting activity holds. The factory
     * lambda reads the lateinit field, so this must not be accessed before injection.
     */
    private val viewModel: ZendeskSupportRequestViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Cleared, not disposed, in onDestroyView so a recreated view can add a new click
     * subscription.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.appComponent(requireActivity() as AppCompatActivity).inject(this)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeIssues()
        setupContinueButton()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun observeIssues() {
        viewModel.fetchIssuesList()

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.observeIssuesList().observe(viewLifecycleOwner, { issuesList ->
            val spinner = view?.findViewById<Spinner>(R.id.ticketIssueText)
            if (spinner != null) {
                val adapter = ArrayAdapter(requireContext(), R.layout.item_ticket_issue, issuesList)
                spinner.adapter = adapter
            }
        })
    }

    private fun setupContinueButton() {
        val continueButton: Button = requireView().findViewById(R.id.continueButton)
        continueButton.clicks()
                .debounce(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val spinner = requireView().findViewById<Spinner>(R.id.ticketIssueText)
                    // An empty list leaves no selection, so the click does nothing.
                    val selectedIssue = spinner.selectedItem ?: return@subscribe
                    viewModel.selectedTicketRequestIssue = selectedIssue.toString()
                    findNavController().navigate(R.id.action_issue_to_ticket_submit)
                }, ClickErrorHandler.instance).addTo(disposables)
    }

    /**
     * ========================================================================================
     * Error handler for the click observable
     * ========================================================================================
     */
    internal class ClickErrorHandler : Consumer<Throwable> {
        /**
         * Supplying this consumer keeps errors out of RxJava's global handler, though the click
         * subscription still ends after one.
         */
        override fun accept(t: Throwable) {
            Timber.d(t, "Error while clicking continue button")
        }

        companion object {
            val instance = ClickErrorHandler()
        }
    }
}
