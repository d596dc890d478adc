package com.vallazo.alretia.presentation.feature.alreTia

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.resources.R
import app.session2.ComponentHolder
import app.alretia.ApplicationInfoModel
import app.alretia.AlreTiaFilterApps
import app.alretia.AlreTiaState
import app.renratix.AlreTiaPresenter
import app.renratix.AlreTiaView
import app.ui.apps.AppListAdapter
import com.vallazo.alretia.presentation.feature.alreTia.view.AppFilterGroup
import com.vallazo.alretia.presentation.owner.presenter.PresenterOwnerActivity
import alretia.databinding.ActivityAlreTiaBinding

/**
 * Every presenter use casts to AlreTiaPresenter, so presenter must hold one before any
 * callback here runs.
 */
class AlreTiaActivity : PresenterOwnerActivity(), AlreTiaView {

  private val filterListener = object : AppFilterGroup.OnSelectionEventListener {
    override fun onSelectionChanged(filterIndex: Int, selected: Boolean) {
      // Selecting a filter applies it by index. Deselecting clears the filter whatever the index.
      if (selected) {
        (presenter as AlreTiaPresenter).applyFilter(filterIndex)
      } else {
        (presenter as AlreTiaPresenter).disableFilter()
      }
    }
  }

  private val adapter = AppListAdapter { application, isChecked ->
    (presenter as AlreTiaPresenter).selectApp(application.applicationPackage, isChecked)
  }

  private var searchMenuItem: MenuItem? = null
  private lateinit var binding: ActivityAlreTiaBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs before the layout is built and before onResume calls bindPresenter().
    ComponentHolder.obtainComponent(this)
        .inject(this)

    binding = ActivityAlreTiaBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    setupList()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_search, menu)
    menu.findItem(R.id.search)?.let {
      searchMenuItem = it
      // The search item stays hidden until the app list is visible. showApps() reveals both.
      it.isVisible = binding.appList.isVisible
      with((searchMenuItem?.actionView as SearchView)) {
        isFocusable = false

        this.findViewById<ImageView>(androidx.appcompat.R.id.search_button)?.setColorFilter(
            ContextCompat.getColor(context, app.resources.R.color.largestStringId),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        this.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.setColorFilter(
            ContextCompat.getColor(context, app.resources.R.color.smallestStringId),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        setOnSearchClickListener { onSearchClick(it) }
        setOnCloseListener { onSearchClose() }
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
          // Each text change starts a new search. Returning false keeps SearchView's default
          // handling.
          override fun onQueryTextChange(query: String?): Boolean {
            (presenter as AlreTiaPresenter).searchApps(query!!)
            return false
          }

          override fun onQueryTextSubmit(query: String?): Boolean {
            return false
          }
        })
      }
    }

    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      finish()
      true
    }
    R.id.select_all -> {
      // Only apps in the adapter's list that are DISABLED are passed. If none match, the presenter
      // is not called.
      adapter.applicationInfoList2.filter {
        it.alreTiaState == AlreTiaState.DISABLED
      }.also {
        if (it.isNotEmpty())
          (presenter as AlreTiaPresenter)
              .selectApps(it)
      }
      true
    }
    R.id.deselect_all -> {
      // Likewise, only ENABLED apps are passed, and an empty match sends nothing.
      adapter.applicationInfoList2.filter {
        it.alreTiaState == AlreTiaState.ENABLED
      }.also {
        if (it.isNotEmpty())
          (presenter as AlreTiaPresenter)
              .deselectApps(it)
      }
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun bindPresenter() {
    (presenter as AlreTiaPresenter)
        .bindView(this)
  }

  override fun showAppSelectionFailed() {
    // Paired with enableAll() in showAppSelected(), which follows a successful selection.
    adapter.disableAll()
  }

  override fun setLoading(isLoading: Boolean) {
    binding.loadingView.isVisible = isLoading
  }

  override fun showApps(applicationInfoList: List<ApplicationInfoModel>) {
    binding.appList.isVisible = true

    searchMenuItem?.isVisible = true
    adapter.setApplicationInfoList(applicationInfoList)
  }

  override fun showAppSelected() {
    adapter.enableAll()
  }

  override fun showConnectionError() {
    binding.filterGroup
        .hideAnimated()
  }

  override fun showFilterError() {
    binding.filterGroup
        .showAnimated()
  }

  override fun showSearchResults(resultsList: List<ApplicationInfoModel>) {
    adapter.setApplicationInfoList(resultsList)
  }

  override fun showSelectedApps(filterList: List<AlreTiaFilterApps>) {
    // Existing filters are removed first, so repeated calls do not add duplicates.
    binding.filterGroup.removeAllViews()
    binding.filterGroup
        .setOnSelectionEventListener(filterListener)
    filterList.forEach {
      binding.filterGroup.addFilter(it.filterName)
    }
  }

  private fun onSearchClick(@Suppress("UNUSED_PARAMETER") v: View) {
    (presenter as AlreTiaPresenter)
        .showLoading()
  }

  private fun onSearchClose(): Boolean {
    (presenter as AlreTiaPresenter)
        .clearFilterState()
    // Returning false lets SearchView run its default close behaviour.
    return false
  }

  private fun setupList() {
    binding.appList.adapter = adapter
  }
}
