/*
 * Hosts the support request screens and sets up the toolbar with a title and an up arrow.
 * Injection runs right after super.onCreate, so the factory is set before anything resolves the
 * activity-scoped view model that the fragments also use.
 */
package com.vallazo.presentation.feature.support

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.vallazo.presentation.feature.support.viewmodel.ZendeskSupportRequestViewModel
import com.support.di.component.Injector
import com.support.zendesk.R
import javax.inject.Inject

/**
 * ========================================================================================
 * ZendeskSupportRequestActivity
 * Hosting Activity responsible for holding common UI containers and toolbar
 * A single ViewModel instance is shared between the hosting Activity and its Fragments.
 * ========================================================================================
 */
class ZendeskSupportRequestActivity : AppCompatActivity(R.layout.activity_zendesk_support_request) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is created lazily on first access. Fragments that request it with this activity as
     * owner get this same instance.
     */
    private val viewModel: ZendeskSupportRequestViewModel by viewModels (
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.appComponent(this).inject(this)
        // Set up the common Toolbar
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is sent to onBackPressed so it acts like the back key. Super is still
        // called and its result returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.zendesk_support_request_title)
        // The up arrow's clicks reach onOptionsItemSelected with the android.R.id.home id.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }
}
