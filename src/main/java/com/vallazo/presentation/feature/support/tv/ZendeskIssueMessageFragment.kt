/*
 * First step of the support-request flow: the user types a message, which is stored as
 * ticketMessage on the view model shared with the host activity, and then moves on to
 * ZendeskDiagnosticFragment. When the view is created, the keyboard is hidden, focus goes to the
 * continue button, and any stored message is put back into the input, so the text survives a
 * return to this step. The continue click stream lives in a CompositeDisposable that is cleared
 * with the view and disposed with the fragment.
 */
package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel
import com.vallazo.presentation.util.hideKeyboard
import com.vallazo.zendeskmodule.databinding.ZendeskFragmentIssueMessageBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ZendeskIssueMessageFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ZendeskSupportRequestViewModel by activityViewModels { viewModelFactory }

    private var binding: ZendeskFragmentIssueMessageBinding? = null

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting in onCreate sets viewModelFactory before the activityViewModels delegate is
        // first read in onViewCreated.
        ZendeskInjector.initViewComponent(requireActivity() as AppCompatActivity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ZendeskFragmentIssueMessageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        focusInput()
        setupContinueButton()
        // A stored message refills the input whenever the view is rebuilt, for example after
        // coming back from the diagnostics step.
        viewModel.ticketMessage?.let {
            binding?.messageInput?.setText(it)
        }
    }

    private fun focusInput() {
        activity?.let {
            it.hideKeyboard()
        }
        binding?.continueButton?.apply {
            // The continue button, not the text input, receives focus and the selected state.
            isSelected = true
            requestFocus()
        }
    }

    private fun setupContinueButton() {
        binding?.continueButton?.let { button ->
            button.clicks()
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The message is saved before navigating, so a later return to this step can
                    // restore it from the shared view model.
                    viewModel.ticketMessage = binding?.messageInput?.text.toString()
                    (requireActivity() as ZendeskSupportRequestActivity).navigate(ZendeskDiagnosticFragment())
                }, {
                    Timber.e(it, "Error while clicking continue button")
                })
                .addTo(disposables)
        }
    }
}
