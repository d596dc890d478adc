/*
 * Shows the list of support phone numbers that the view model provides and lets the user dial one.
 * onCreate injects the dependencies first, because the viewModels delegate reads the injected
 * factory the first time it is accessed. It then binds the layout, sets up the toolbar, starts
 * observing events and attaches the adapter. Each phoneSupportEvent turns the progress indicator
 * on or off, and then either hands the entries to the adapter or shows an error toast. Row taps
 * come back through the adapter's listener interface, which this activity implements.
 */
package com.vallazo.presentation.feature.support.phone

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.vallazo.implementation.value.ContactSupportPhoneEntry
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.di.factory.ViewModelFactory
import com.vallazo.presentation.feature.support.phone.adapter.ZendeskPhoneSupportRecyclerAdapter
import com.vallazo.presentation.feature.support.phone.adapter.value.ZendeskPhoneSupportRowItem
import com.vallazo.presentation.navigation.FeatureNavigator
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskActivityPhoneSupportBinding
import javax.inject.Inject

class ZendeskPhoneSupportActivity : AppCompatActivity(), ZendeskPhoneSupportRecyclerAdapter.OnAdapterRowChanges {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var adapter: ZendeskPhoneSupportRecyclerAdapter

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    private var binding: ZendeskActivityPhoneSupportBinding? = null

    private val viewModel: ZendeskPhoneSupportViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before observeEvents, because the lazy viewModel reads
        // viewModelFactory, and reading a lateinit field before it is set throws.
        ZendeskInjector.initViewComponent(this).inject(this)
        ZendeskActivityPhoneSupportBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // binding is assigned before the setup calls because each of them reads the field
            // rather than the apply receiver; if it were still null they would silently do
            // nothing.
            binding = this
            setupToolbar()
            observeEvents()
            setupRecyclerView()
        }
    }

    override fun onDestroy() {
        binding?.apply {
            // The recycler's reference to the injected adapter is cleared before the binding is
            // dropped.
            recyclerView.adapter = null
        }
        binding = null
        super.onDestroy()
    }

    private fun createEventObserver(): Observer<ZendeskPhoneSupportEvent> {
        return Observer { event -> handleEvent(event) }
    }

    private fun handleEvent(event: ZendeskPhoneSupportEvent) {
        // Loading turns the progress indicator on. Success and Error both turn it off, and Success
        // also passes the entries to the adapter.
        when (event) {
            is ZendeskPhoneSupportEvent.Success -> showItems(event.contactSupportNumbers)
            is ZendeskPhoneSupportEvent.Loading -> showContent()
            is ZendeskPhoneSupportEvent.Error -> showError()
        }
    }

    /**
     * A phone row records the country for analytics and opens the dialer with its number; the
     * header row does nothing.
     */
    override fun onRowClick(view: View, position: Int, item: ZendeskPhoneSupportRowItem) {
        if (item is ZendeskPhoneSupportRowItem.PhoneEntry) {
            viewModel.trackAnalyticsCountrySelected(item.contactSupportPhoneEntry.countryCode)
            featureNavigator.navigateToCallPhone(item.contactSupportPhoneEntry.number)
        }
    }

    private fun setupRecyclerView() {
        // Registers this activity as the receiver of onRowClick before the adapter is attached to
        // the list.
        adapter.clickListener = this
        binding?.recyclerView?.adapter = adapter
    }

    private fun setupToolbar() {
        // With tablet resources the toolbar is hidden and no action bar is installed. Otherwise
        // the toolbar becomes the action bar with an up arrow.
        if (resources.getBoolean(R.bool.zendesk_is_tablet)) {
            binding?.toolbar?.visibility = View.GONE
        } else {
            setSupportActionBar(binding?.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    private fun showError() {
        binding?.contentProgress?.hideWithDelay()
        Toast.makeText(this, R.string.zendesk_phone_support_error, Toast.LENGTH_LONG).show()
    }

    private fun showContent() {
        binding?.contentProgress?.showWithDelay()
    }

    private fun showItems(items: List<ContactSupportPhoneEntry>) {
        binding?.contentProgress?.hideWithDelay()
        adapter.setListItems(items)
    }

    private fun observeEvents() {
        // With the activity as the lifecycle owner, events are delivered only while it is started,
        // and the observer is removed when it is destroyed.
        viewModel.phoneSupportEvent.observe(this, createEventObserver())
    }
}
