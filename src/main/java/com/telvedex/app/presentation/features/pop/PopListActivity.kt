package com.telvedex.app.presentation.features.pop

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.binding.ListScreenBinding
import com.jakewharton.rxbinding3.appcompat.queryTextChangeEvents
import com.telvedex.app.presentation.di.Injector
import app.util2.AlertDialogs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import poplist.PopListListener
import timber.log.Timber
import poplist.PopListAdapter
import com.telvedex.app.data.model.pop.Pop
import com.telvedex.app.data.model.pop.VpnPop
import com.telvedex.app.data.model.pop.order.SortBy
import com.telvedex.app.presentation.features.pop.vm.PopListEvent
import com.telvedex.app.presentation.features.pop.vm.PopListViewModel
import com.telvedex.app.presentation.features.pop.vm.SelectPopEvent
import com.telvedex.app.presentation.features.pop.vm.SelectPopResource
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds
import app.res.StringResIds
import app.res.ViewIds

/**
 * Screen that lists the available POPs (points of presence) and
 * lets the user filter, sort and select one.
 */
class PopListActivity : AppCompatActivity(), PopListListener {

    /** Dependency‑injected ViewModel factory. */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** View model of this screen. */
    private val viewModel: PopListViewModel by viewModels { viewModelFactory }

    /** View‑binding for the list screen. */
    private lateinit var binding: ListScreenBinding

    /** Adapter of the POP list, created lazily. */
    private val adapter: PopListAdapter by lazy { PopListAdapter(this) }

    /** Menu items saved for enabling/disabling depending on UI state. */
    private var searchItem: MenuItem? = null
    private var filterItem: MenuItem? = null

    /** Aggregate of all rx subscriptions, disposed on destroy. */
    private val disposables = CompositeDisposable()

    /** Currently selected sort option id. */
    private var sortingOption: Int = ViewIds.sortByCountry

    /*------------------------------------------------------------------
     *  Lifecycle
     *----------------------------------------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /* ---- Dependency injection ---- */
        Injector.initViewComponent(this).inject(this)

        /* ---- UI set‑up ---- */
        setupToolbar()
        // Injection above must stay ahead of the first viewModel access, because the delegate
        // builds the model from viewModelFactory on first use.
        setupRecyclerView()
        setupSwipeRefresh()

        /* ---- Restore last sort option (rotation safe) ---- */
        sortingOption = savedInstanceState
            ?.getInt(SELECTED_SORTING_OPTION_KEY, sortingOption)
            ?: sortingOption

        /* ---- Observe view‑model streams ---- */
        viewModel.popListEvent.observe(this, stateObserver())
        // With this activity as lifecycle owner, updates arrive only while it is started, and
        // observers are removed on destroy.
        viewModel.selectPopResource.observe(this, eventObserver())

        /* ---- Kick off first load ---- */
        viewModel.loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(StringIds.popList, menu)
        // Both items stay null until the menu exists, hence the ?. calls in refreshPops and
        // showPops.
        filterItem = menu.findItem(ViewIds.filter)

        val item = menu.findItem(ViewIds.search)
        searchItem = item

        // Query changes skip the initial value and wait 300 ms after the last change. debounce
        // emits off the main thread, hence observeOn before filtering. The subscription lives in
        // disposables and ends in onDestroy.
        val searchView = item?.actionView as SearchView

        // Swipe refresh is off while the search view is expanded and back on when it collapses.
        // Returning true lets expand and collapse proceed.
        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                binding.refreshLayout.isEnabled = false
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                binding.refreshLayout.isEnabled = true
                return true
            }
        })

        /* SearchView live filtering */
        searchView.queryTextChangeEvents()
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModel.search(it.queryText.toString()) },
                { Timber.d(it) }
            )
            .addTo(disposables)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.sortByCountry -> {
                // Recorded so showPops can reapply the city sort after a reload, and so
                // onSaveInstanceState can keep it across rotation.
                sortingOption = item.itemId
                viewModel.sortServers(SortBy.COUNTRY)
            }

            ViewIds.sortByCity -> {
                sortingOption = item.itemId
                viewModel.sortServers(SortBy.CITY)
            }

            else -> return super.onOptionsItemSelected(item)
        }
        // true marks the item as consumed. Other ids, such as home/up, go to super.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate. Without a saved state the option stays at sort by country.
        outState.putInt(SELECTED_SORTING_OPTION_KEY, sortingOption)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /*------------------------------------------------------------------
     *  UI setup helpers
     *----------------------------------------------------------------*/

    /** Wires up the list with its divider decoration and adapter. */
    private fun setupRecyclerView() {
        // Every row is a selectable pop, so each one gets a divider.
        val decoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        ).apply {
            val drawable = ContextCompat.getDrawable(baseContext, DrawableIds.listDivider)
            setDrawable(drawable!!)
        }

        binding.listView.addItemDecoration(decoration)
        // Item changes never resize the RecyclerView itself, so it can skip relayout of its own
        // bounds.
        binding.listView.setHasFixedSize(true)
        binding.listView.adapter = adapter
    }

    /** Sets colour scheme and refresh action. */
    private fun setupSwipeRefresh() {
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(this, ColorIds.refreshBackground)
        )
        binding.refreshLayout.setColorSchemeResources(ColorIds.refreshProgress)
        binding.refreshLayout.setOnRefreshListener { refreshPops() }
    }

    /** Configures the toolbar and uses it as the action bar. */
    private fun setupToolbar() {
        binding.toolbar.setTitle(StringResIds.popListTitle)
        binding.toolbar.inflateMenu(StringIds.popList)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /*------------------------------------------------------------------
     *  ViewModel interaction
     *----------------------------------------------------------------*/

    /** Forwards the chosen POP to the view model. */
    override fun accept(pop: Pop) {
        // A POP_SELECTED event from the view model then closes this screen.
        viewModel.selectPop(pop)
    }

    /** Asks the user to confirm the given POP. */
    private fun showPopConfirmation(pop: Pop) {
        // Confirming disconnects, then selects the same pop.
        AlertDialogs.buildAlertDialog(this, createConfirmListener(pop)).show()
    }

    private fun createConfirmListener(pop: Pop) =
        DialogInterface.OnClickListener { _, _ -> viewModel.disconnectFromVpn(pop) }

    /** Replaces list with fresh data */
    private fun refreshPops() {
        // Search and filter stay disabled until showPops re-enables them with the new data.
        searchItem?.isEnabled = false
        filterItem?.isEnabled = false
        viewModel.refreshServers()
    }

    /**
     * Titles [VpnPop] entries with the city and the Chinese country name;
     * other entries (best available) stay as they are.
     */
    private fun localizePops(
        pops: List<Pop>,
        language: Locale
    ): List<Pop> {

        val localized = ArrayList<Pop>()

        pops.forEach {
            val pop = when (it) {

                is VpnPop -> {

                    // Country names fall back to it.country. For example, city Paris with code FR
                    // becomes "Paris, " followed by the Chinese name of France.
                    val country = country(it.countryCode, it.country, Locale.CHINESE)
                    val title = "${it.city}, $country"
                    it.copy(name = title)
                }
                else -> {

                    // Kept as is, so choosing it still clears the stored location; the result
                    // has the same length and order.
                    it
                }
            }

            localized.add(pop)
        }

        return localized
    }

    /**
     * Returns the name of the country with the ISO‑3166 [countryCode] in
     * [language], or [countryName] if none can be found.
     */
    private fun country(
        countryCode: String,
        countryName: String,
        language: Locale
    ): String {

        return try {
            // An empty language with a country code gives a region-only locale. An empty display
            // name falls back to countryName.
            val locale = Locale("", countryCode)
            val result = locale.getDisplayCountry(language)
            if (result.isNullOrEmpty()) countryName else result
        } catch (_: Exception) {
            countryName
        }
    }

    /*------------------------------------------------------------------
     *  Helper mappers
     *----------------------------------------------------------------*/

    /** UI‑state rendering based on the PopListEvent cases. */
    private fun handleState(state: PopListEvent) =
        when (state) {
            is PopListEvent.Loading -> showLoading()
            is PopListEvent.PopsLoaded -> showPops(state.data, state.areSorted)
            is PopListEvent.Error -> logError(state.throwable)
        }

    /** Observer for view state updates. */
    private fun stateObserver() = Observer<PopListEvent> { handleState(it) }

    /** Handles events from the view model. */
    private fun handleEvent(event: SelectPopResource) =
        when (event.selectPopEvent) {
            SelectPopEvent.POP_SELECTED -> finishScreen()
            // A VPN_CONNECTED event without a pop shows nothing. Every other type only logs, and
            // only if an error is attached.
            SelectPopEvent.VPN_CONNECTED -> { event.selected?.let(::showPopConfirmation) }
            else -> { event.error?.let(::logError) }
        }

    /** Observer for view model events. */
    private fun eventObserver() = Observer<SelectPopResource> { handleEvent(it) }

    /** Shows the loaded POPs and enables the menu items again. */
    private fun showPops(list: List<Pop>, areSorted: Boolean) {

        /* Toggle empty / content */
        if (list.isEmpty()) binding.emptyView.visibility = View.VISIBLE
        else binding.emptyView.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
        // Stops the spinner started by the pull-to-refresh gesture.
        binding.refreshLayout.isRefreshing = false
        searchItem?.isEnabled = true
        filterItem?.isEnabled = true

        /* Localised country names for Chinese locale */
        val defaultLocale = Locale.getDefault()
        val countryLanguage = defaultLocale.language
        // Only the language is compared, so every Chinese locale variant takes the localized path,
        // whatever its region.
        if (countryLanguage == CN_LANGUAGE) {

            val pops = localizePops(list, Locale.CHINESE)
            adapter.setItems(pops)
        }
        else adapter.setItems(list)

        /* Sort by city again if that option is selected and the list is not sorted */
        if (sortingOption == ViewIds.sortByCity && !areSorted) {
            // areSorted stops a city sort being requested again for a list that is already sorted.
            // Country order needs no reapplying here.
            viewModel.sortServers(SortBy.CITY)
        }

        // Jumps to the top because each new list may be filtered or reordered.
        binding.listView.scrollToPosition(0)
    }

    /** Logs the error. */
    private fun logError(e: Throwable) = Timber.d(e)

    /** Toggle progress indicator. */
    private fun showLoading() { binding.loadingBar.visibility = View.VISIBLE }

    /** Closes screen after successful selection. */
    private fun finishScreen() = finish()

    /*------------------------------------------------------------------
     *  Constants
     *----------------------------------------------------------------*/

    companion object {
        /** Key of the chosen sort option in the saved instance state. */
        private const val SELECTED_SORTING_OPTION_KEY = "SELECTED_SORTING_OPTION_KEY"
        // Compared with Locale.language, which holds the lowercase ISO 639 code.
        private const val CN_LANGUAGE = "zh"
    }
}
