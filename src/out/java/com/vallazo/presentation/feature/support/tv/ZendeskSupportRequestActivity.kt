package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import databinding.ZendeskSupportRequestBinding
import app.di4.ComponentManager
import javax.inject.Inject
import app.support.SupportViewModel
import presentation2.R
import app.predicates.TabletUtils

class ZendeskSupportRequestActivity : AppCompatActivity() {
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var binding: ZendeskSupportRequestBinding

  private val viewModel: SupportViewModel by viewModels { viewModelFactory }

  private fun setupToolbar() {
    if (TabletUtils.isTablet(this)) {
      binding.toolbar.visibility = View.GONE
    } else {
      setSupportActionBar(binding.toolbar)
      supportActionBar?.title = getString(R.string.support_request_title)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setDisplayShowHomeEnabled(true)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ComponentManager.getOrCreateComponent(this).inject(this)
    binding = ZendeskSupportRequestBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupToolbar()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }
}
