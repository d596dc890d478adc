package com.vallazo.presentation.feature.support.phone

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import databinding.ActivityZendeskPhoneSupportBinding
import app.di4.ComponentManager
import javax.inject.Inject
import app.list.RowAdapter
import navigator.FeatureNavigator
import resources.R
import app.predicates.TabletUtils
import viewmodel.ViewModelFactory

class ZendeskPhoneSupportActivity : AppCompatActivity(), RowAdapter.RowEventListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var adapter: RowAdapter

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    private var binding: ActivityZendeskPhoneSupportBinding? = null

    private val viewModel: PhoneSupportViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything touches viewModel, because the viewModels delegate
        // reads the lateinit viewModelFactory on first access.
        ComponentManager.getOrCreateComponent(this).inject(this)
        ActivityZendeskPhoneSupportBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // Assigned before the setup calls, which all reach the views through the nullable
            // binding field and would do nothing while it is null.
            binding = this
            setupToolbar()
            observeEvents()
            setupRecyclerView()
        }
    }

    override fun onDestroy() {
        binding?.apply {
            // The injected adapter holds this activity as its listener, so the RecyclerView is
            // detached from it before the binding is dropped.
            recyclerView.adapter = null
        }
        binding = null
        super.onDestroy()
    }

    private fun createEventObserver(): Observer<PhoneSupportState> {
        return Observer { event -> handleEvent(event) }
    }

    private fun handleEvent(event: PhoneSupportState) {
        when (event) {
            is PhoneSupportState.Success -> showItems(event.contactSupportNumbers)
            is PhoneSupportState.Loading -> showContent()
            is PhoneSupportState.Error -> showError()
        }
    }

    private fun setupRecyclerView() {
        adapter.setListener(this)
        binding?.recyclerView?.adapter = adapter
    }

    private fun setupToolbar() {
        // Tablets hide the toolbar and never install a support action bar.
        if (TabletUtils.isTablet(this)) {
            binding?.toolbar?.visibility = View.GONE
        } else {
            setSupportActionBar(binding?.toolbar)
            supportActionBar?.s(true)
            supportActionBar?.t(true)
        }
    }

    private fun showError() {
        binding?.contentProgress?.hideLoading()
        Toast.makeText(this, R.string.phone_support_error, Toast.LENGTH_LONG).show()
    }

    private fun showContent() {
        binding?.contentProgress?.showLoading()
    }

    private fun showItems(items: List<Any>) {
        binding?.contentProgress?.hideLoading()
        adapter.setItems(items)
    }

    private fun observeEvents() {
        // Bound to the activity lifecycle, so the observer is removed on destroy.
        viewModel.state.observe(this, createEventObserver())
    }
}
