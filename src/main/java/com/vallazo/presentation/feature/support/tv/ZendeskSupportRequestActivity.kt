/*
 * Hosts the support request wizard in a single fragment container. onCreate injects dependencies,
 * sets the layout and toolbar, and adds the issue-selection step. Steps then call navigate to
 * replace one another, keeping each previous step on the back stack. The fragments get their view
 * model through activityViewModels, so they share one instance scoped to this activity.
 */
package com.vallazo.presentation.feature.support.tv

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskActivitySupportRequestBinding
import javax.inject.Inject

class ZendeskSupportRequestActivity : AppCompatActivity() {
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var binding: ZendeskActivitySupportRequestBinding

  private val viewModel: ZendeskSupportRequestViewModel by viewModels { viewModelFactory }

  private fun setupToolbar() {
    // A resource boolean picks the layout mode. Tablets hide the toolbar, while other devices use
    // it as the action bar with a title and an up arrow.
    if (resources.getBoolean(R.bool.zendesk_is_tablet)) {
      binding.toolbar.visibility = View.GONE
    } else {
      setSupportActionBar(binding.toolbar)
      supportActionBar?.title = getString(R.string.zendesk_support_request_title)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setDisplayShowHomeEnabled(true)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection comes before anything reads the view model delegate, which depends on
    // viewModelFactory.
    ZendeskInjector.initViewComponent(this).inject(this)
    binding = ZendeskActivitySupportRequestBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupToolbar()
    // The wizard starts with the issue choice; a recreated activity keeps the step it was on.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().add(R.id.zendesk_support_request_container, ZendeskSelectIssueFragment()).commit()
    }
  }

  /**
   * Goes to the wizard's next step; back returns to the one before.
   */
  fun navigate(step: Fragment) {
    // replace destroys the current step's view. The back-stack entry restores that step and
    // recreates its view when back is pressed.
    supportFragmentManager.beginTransaction()
      .replace(R.id.zendesk_support_request_container, step)
      .addToBackStack(null)
      .commit()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up arrow arrives as android.R.id.home and is treated as back. It pops one
    // step, or leaves the activity from the first step.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }
}
