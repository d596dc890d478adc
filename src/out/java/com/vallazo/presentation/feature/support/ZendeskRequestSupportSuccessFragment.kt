/*
 * Shows the final confirmation screen of a support request. It asks the activity-scoped view model
 * to load the provider's name and logo, then observes both with the view's lifecycle. The name is
 * formatted into a "we will get in touch" label, and the logo drawable is set on the image view.
 * The home button finishes the host activity, which closes the whole flow.
 */
package com.vallazo.presentation.feature.support

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.feature.support.viewmodel.ZendeskCreateRequestViewModel
import com.vallazo.zendesk.R
import com.vallazo.zendesk.core.di.PresentationComponent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ZendeskRequestSupportSuccessFragment : Fragment(R.layout.fragment_zendesk_request_support_success) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()
    private val viewModel: ZendeskCreateRequestViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before viewModel is first read in onViewCreated, or the lateinit
        // factory is unset.
        PresentationComponent.get(requireActivity() as AppCompatActivity).inject(this)
    }

    override fun onDestroy() {
        // This is the only place the home-button subscription is cleared.
        disposables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeDescription()
        observeLogo()

        requireView().findViewById<Button>(R.id.homeButton).clicks()
            .throttleFirst(2000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Finishing the activity, rather than navigating back, leaves the support flow
                // entirely.
                requireActivity().finish()
            }, {
                Timber.d(it, "Error while clicking success go back button")
            }).addTo(disposables)
    }

    private fun observeLogo() {
        // The load is triggered first, and the observer then receives the drawable once the view
        // model publishes it.
        viewModel.loadProviderLogo()
        viewModel.observeProviderInfo().observe(viewLifecycleOwner, Observer { newProviderInfo ->
            requireView().findViewById<ImageView>(R.id.providerLogo)
                .setImageDrawable(newProviderInfo)
        })
    }

    private fun observeDescription() {
        viewModel.loadProviderName()
        // String.format puts the provider name into the placeholder of the localized label
        // resource.
        viewModel.getProviderName().observe(viewLifecycleOwner, Observer { newProviderInfo ->
            requireView().findViewById<TextView>(R.id.descriptionTitle).text =
                String.format(
                    getString(R.string.zendesk_request_support_success_label_we_will_get_in_touch),
                    newProviderInfo
                )
        })
    }
}
