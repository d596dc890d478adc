/*
 * Shows the installed apps as a checkable list with a filter bar and a search field in the
 * toolbar, and passes every user action to the injected presenter. The presenter answers through
 * the View methods: displayList, displaySearchResults and displayAvailableFilters fill the adapter
 * and filter bar, and the remaining methods toggle rows, the loading view and the filter bar.
 * Injection happens in onCreate, and the base class's onResume then binds and starts the
 * presenter. The search item is revealed only after the first displayList.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.vallazo.splittunnelmodule.R
import com.vallazo.alretia.presentation.di.AlreTiaInjector
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps
import com.vallazo.splittunnelprovider.data.model.AlreTiaState
import com.vallazo.alretia.presentation.feature.alreTia.adapter.AlreTiaAppsAdapter
import com.vallazo.alretia.presentation.feature.alreTia.view.AppFilterGroup
import com.vallazo.alretia.presentation.owner.presenter.PresenterOwnerActivity
import com.vallazo.splittunnelmodule.databinding.ActivityAlreTiaBinding

/**
 * The presenter is injected in onCreate, before any callback here runs.
 */
class AlreTiaActivity : PresenterOwnerActivity<AlreTiaContract.Presenter>(), AlreTiaContract.View {

  /**
   * Selecting a filter sends its index to the presenter, but deselecting sends no index, so the
   * presenter must itself know which filter was active.
   */
  private val filterListener = object : AppFilterGroup.OnSelectionEventListener {
    override fun onSelectionChanged(filterIndex: Int, selected: Boolean) {
      if (selected) {
        presenter.onFilterSelected(filterIndex)
      } else {
        presenter.onFilterDisabled()
      }
    }
  }

  /**
   * The lambda reads presenter only when a row is toggled, which is after injection even though
   * the adapter is built with the object; it reports the package name and the new checked state.
   */
  private val adapter = AlreTiaAppsAdapter { application, isChecked ->
    presenter.onAppSelected(application.applicationPackage, isChecked)
  }

  private var searchMenuItem: MenuItem? = null
  private lateinit var binding: ActivityAlreTiaBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before anything touches presenter, including the adapter and filter callbacks and
    // the base class's onResume.
    AlreTiaInjector.INSTANCE.initViewComponent(this)
        .inject(this)

    binding = ActivityAlreTiaBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    setupList()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.split_tunnel_menu, menu)
    // If the menu has no search item, no search listeners are attached and searchMenuItem stays
    // null.
    menu.findItem(R.id.search)?.let {
      searchMenuItem = it
      // The search item stays hidden until the app list is visible. displayList() reveals both.
      it.isVisible = binding.appList.isVisible
      with((searchMenuItem?.actionView as SearchView)) {
        isFocusable = false

        // Both icon tints use ?. so a SearchView layout without these ids simply skips the tint.
        this.findViewById<ImageView>(androidx.appcompat.R.id.search_button)?.setColorFilter(
            ContextCompat.getColor(context, R.color.split_tunnel_search_button),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        this.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.setColorFilter(
            ContextCompat.getColor(context, R.color.split_tunnel_search_close_button),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        setOnSearchClickListener { onSearchClick(it) }
        setOnCloseListener { onSearchClose() }
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
          // Every change, including clearing the field to an empty query, is forwarded, so
          // filtering follows each keystroke; returning false keeps the SearchView's default
          // handling.
          override fun onQueryTextChange(query: String?): Boolean {
            presenter.onSearch(query!!)
            return false
          }

          // Submit adds nothing because results are already updated on each text change.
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
    // Only the rows the adapter currently shows are used, which are search results when a search
    // is active; for example, 5 shown rows with 2 DISABLED send just those 2, and nothing is sent
    // when none are DISABLED.
    R.id.select_all -> {
      adapter.applicationInfoList.filter {
        it.alreTiaState == AlreTiaState.DISABLED
      }.also {
        if (it.isNotEmpty())
          presenter
              .onMultipleAppsSelected(it)
      }
      true
    }
    // Mirrors select_all: only currently shown ENABLED rows are sent, and an empty selection sends
    // nothing.
    R.id.deselect_all -> {
      adapter.applicationInfoList.filter {
        it.alreTiaState == AlreTiaState.ENABLED
      }.also {
        if (it.isNotEmpty())
          presenter
              .onMultipleAppsDeselected(it)
      }
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun bindPresenter() {
    presenter
        .bind(this)
  }

  override fun deselectAllApps() {
    adapter.deselectAllApps()
  }

  override fun setLoadingViewVisibility(visibility: Boolean) {
    binding.loadingView.isVisible = visibility
  }

  /**
   * Reveals the list and the search item together, then replaces the adapter's contents.
   */
  override fun displayList(applicationInfoList: List<ApplicationInfoModel>) {
    binding.appList.isVisible = true

    searchMenuItem?.isVisible = true
    adapter.applicationInfoList = applicationInfoList
  }

  override fun selectAllApps() {
    adapter.selectAllApps()
  }

  override fun hideFilterBar() {
    binding.filterGroup
        .hideAnimated()
  }

  override fun showFilterBar() {
    binding.filterGroup
        .showAnimated()
  }

  /**
   * Replaces the adapter contents without changing visibility, so the list must already have been
   * shown by displayList.
   */
  override fun displaySearchResults(resultsList: List<ApplicationInfoModel>) {
    adapter.applicationInfoList = resultsList
  }

  override fun displayAvailableFilters(filterList: List<AlreTiaFilterApps>) {
    // Clearing first keeps repeated calls from adding the same filters twice; the same listener
    // object is set again each time.
    binding.filterGroup.removeAllViews()
    binding.filterGroup
        .setOnSelectionEventListener(filterListener)
    filterList.forEach {
      binding.filterGroup.addFilter(it.filterName)
    }
  }

  private fun onSearchClick(@Suppress("UNUSED_PARAMETER") v: View) {
    presenter
        .onSearchBarOpen()
  }

  /**
   * Returning false lets the SearchView run its own close behaviour after the presenter is told.
   */
  private fun onSearchClose(): Boolean {
    presenter
        .onSearchBarClose()
    return false
  }

  private fun setupList() {
    binding.appList.adapter = adapter
  }
}
