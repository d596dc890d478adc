/*
 * Drives the app-list screen by turning view events into interactor calls, which run on the IO
 * scheduler and report to the bound view on the Android main thread. start loads the filters and
 * the full app list together; filter and search events fetch a new list, and selection events
 * write selection state. Four operations keep their own disposable, which starts out disposed and
 * lets a call proceed only when no earlier request of that kind is still running. start and
 * onFilterDisabled share one of these disposables. Every subscription also joins a shared
 * CompositeDisposable that cleanUp clears before unbinding the view.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import com.vallazo.alretia.application.interactor.AppSelectedContract
import com.vallazo.alretia.application.interactor.ApplyFilterToAppsContract
import com.vallazo.alretia.application.interactor.GetAllAppsListContract
import com.vallazo.alretia.application.interactor.GetApplicableFiltersAppsContract
import com.vallazo.alretia.application.interactor.MultipleAppsSelectedContract
import com.vallazo.alretia.application.interactor.SearchAppsByNameContract
import com.vallazo.alretia.application.interactor.SearchAppsByPackageContract
import com.vallazo.alretia.domain.value.AppSelectedInfo
import com.vallazo.splittunnelprovider.data.failure.DataFailure
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.AlreTiaFilterApps
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AlreTiaPresenter(
    private val getAllAppsListInteractor: GetAllAppsListContract.Interactor,
    private val appSelectedInteractor: AppSelectedContract.Interactor,
    private val searchAppsByNameInteractor: SearchAppsByNameContract.Interactor,
    private val searchAppsByPackageInteractor: SearchAppsByPackageContract.Interactor,
    private val applyFilterToAppsInteractor: ApplyFilterToAppsContract.Interactor,
    private val getApplicableFiltersAppsInteractor: GetApplicableFiltersAppsContract.Interactor,
    private val multipleAppsSelectedInteractor: MultipleAppsSelectedContract.Interactor,
) : AlreTiaContract.Presenter {
    /**
     * Nullable, and every callback reaches it through a safe call, so results that arrive after
     * unbind are dropped.
     */
    override var view: AlreTiaContract.View? = null

    /**
     * Holds all subscriptions so cleanUp can cancel them together; clear, unlike dispose, keeps
     * the container usable for later subscriptions.
     */
    private val disposables = CompositeDisposable()

    /**
     * Shared by start and onFilterDisabled, so either one blocks the other while it runs. It
     * starts disposed so the first call goes through, and RxJava marks a callback subscriber
     * disposed once it terminates, which reopens the guard.
     */
    private var getAppsAndFiltersDisposable: Disposable = Disposables.disposed()

    private var appSelectedDisposable: Disposable = Disposables.disposed()

    private var searchAppDisposable: Disposable = Disposables.disposed()

    private var applyFilterToAppsDisposable: Disposable = Disposables.disposed()

    override fun bind(view: AlreTiaContract.View) {
        super.bind(view)
    }

    /**
     * Cancels pending work first, which also marks every guard disposed again, then lets the base
     * contract unbind the view.
     */
    override fun cleanUp() {
        disposables.clear()
        super.cleanUp()
    }

    override fun onAppSelected(packageId: String, isActive: Boolean) {
        // A second toggle while the first write is still in flight is dropped, not queued.
        if (appSelectedDisposable.isDisposed) {
            appSelectedDisposable = appSelectedInteractor.execute(packageId, isActive)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                        // The success callback does nothing, and DataFailure errors are swallowed
                        // without logging, so the view is not told about either outcome.
                        if (it !is DataFailure) {
                            Timber.e(it, "Error on app selection")
                        }
                    }
                ).addTo(disposables)
        }
    }

    override fun onFilterDisabled() {
        view?.setLoadingViewVisibility(getAppsAndFiltersDisposable.isDisposed)
        // Reloads the unfiltered full list only when no start or filter-off load is running.
        if (getAppsAndFiltersDisposable.isDisposed) {
            view?.setLoadingViewVisibility(true)
            getAppsAndFiltersDisposable = getAllAppsListInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view?.displayList(it)
                        view?.setLoadingViewVisibility(false)
                        Timber.d("AlreTiaModule: Filter disabled")
                    },
                    {
                        view?.setLoadingViewVisibility(false)
                        Timber.e(it, "Error getting apps or filters")
                    }
                ).addTo(disposables)
        }
    }

    override fun onFilterSelected(filterIndex: Int) {
        view?.setLoadingViewVisibility(applyFilterToAppsDisposable.isDisposed)
        // Has its own guard, so a filter selection can run alongside a start load.
        if (applyFilterToAppsDisposable.isDisposed) {
            view?.setLoadingViewVisibility(true)
            // Refetches the filter list and picks the entry at filterIndex, so the index must
            // follow the order start displayed. An out-of-range index throws inside flatMap and
            // reaches the error callback below.
            applyFilterToAppsDisposable =
                getApplicableFiltersAppsInteractor.execute().flatMap { filterListQueries ->
                    applyFilterToAppsInteractor.execute(filterListQueries[filterIndex])
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            view?.setLoadingViewVisibility(false)
                            view?.displayList(it)
                        },
                        {
                            view?.setLoadingViewVisibility(false)
                            Timber.e(it, "Error applying apps filter")
                        }
                    ).addTo(disposables)
        }
    }

    override fun onMultipleAppsDeselected(applicationInfoList: List<ApplicationInfoModel>) {
        changeMultipleAppsSelection(applicationInfoList, isSelected = false)
    }

    override fun onMultipleAppsSelected(applicationInfoList: List<ApplicationInfoModel>) {
        changeMultipleAppsSelection(applicationInfoList, isSelected = true)
    }

    /**
     * Has no guard, so every call starts a new write. Example: packages a and b with isSelected
     * true become AppSelectedInfo(a, true) and AppSelectedInfo(b, true).
     */
    private fun changeMultipleAppsSelection(
        applicationInfoList: List<ApplicationInfoModel>,
        isSelected: Boolean
    ) {
        multipleAppsSelectedInteractor.execute(
            applicationInfoList.map {
                AppSelectedInfo(it.applicationPackage, isSelected)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only Success updates the view, and the flag picks selectAllApps or
                    // deselectAllApps. UnableToSelectAppsFailure is only logged, and stream errors
                    // are logged in the second callback.
                    if (it is MultipleAppsSelectedContract.Status.Success) {
                        if (isSelected) {
                            view?.selectAllApps()
                        } else {
                            view?.deselectAllApps()
                        }
                    } else if (it is MultipleAppsSelectedContract.Status.UnableToSelectAppsFailure) {
                        Timber.e("Error while attempting to select/deselect multiple apps")
                    }
                },
                {
                    Timber.e(it)
                }
            )
            .addTo(disposables)
    }

    override fun onSearch(searchInput: String) {
        if (searchAppDisposable.isDisposed) {
            // Searches by name first. If that completes with no value, the same input is searched
            // by package, and if that is empty too, an empty list is emitted, so
            // displaySearchResults still receives a result.
            searchAppDisposable =
                searchAppsByNameInteractor.execute(searchInput)
                    .switchIfEmpty(searchAppsByPackageInteractor.execute(searchInput))
                    .switchIfEmpty(Single.just(listOf()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            view?.displaySearchResults(it)
                        },
                        {
                            // DataFailure errors are dropped silently and the view is not called.
                            if (it !is DataFailure) {
                                Timber.e(it, "Error when searching apps")
                            }
                        }
                    ).addTo(disposables)
        }
    }

    override fun onSearchBarClose() {
        view?.showFilterBar()
    }

    /**
     * The filter bar is hidden while searching and shown again by onSearchBarClose.
     */
    override fun onSearchBarOpen() {
        view?.hideFilterBar()
    }

    override fun start() {
        view?.setLoadingViewVisibility(getAppsAndFiltersDisposable.isDisposed)
        if (getAppsAndFiltersDisposable.isDisposed) {
            view?.setLoadingViewVisibility(true)
            // zip emits only after both sources succeed, so the view gets filters and apps
            // together. An empty filter result becomes an empty list so the zip still fires. An
            // error in either source skips both displays and only hides the loading view.
            getAppsAndFiltersDisposable =
                getApplicableFiltersAppsInteractor.execute()
                    .switchIfEmpty(Single.just(listOf()))
                    .zipWith(
                        getAllAppsListInteractor.execute(),
                        BiFunction { filters: List<AlreTiaFilterApps>, apps: List<ApplicationInfoModel> ->
                            Pair(filters, apps)
                        }
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (filters, apps) ->
                            view?.displayAvailableFilters(filters)
                            view?.displayList(apps)
                            view?.setLoadingViewVisibility(false)
                        },
                        {
                            view?.setLoadingViewVisibility(false)
                            Timber.e(it, "Error getting apps or filters")
                        }
                    ).addTo(disposables)
        }
    }

    /**
     * Only delegates and does not cancel running requests; their results are dropped because view
     * is now null.
     */
    override fun unbind() {
        super.unbind()
    }
}
