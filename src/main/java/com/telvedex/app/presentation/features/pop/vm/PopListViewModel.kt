/*
 * Backs a list of pops: loads the list once, refreshes it on demand with a time limit, filters and
 * sorts it, and selects a pop, optionally after disconnecting. Every interactor call runs on the
 * io scheduler, and results reach the view only through postValue on the two LiveData fields. The
 * pops list is the shared cache that loading, refreshing, searching and sorting read or rewrite.
 * Each request kind keeps its own Disposable, so a call made while that kind is still running is
 * skipped.
 */
package com.telvedex.app.presentation.features.pop.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract
import com.telvedex.app.application.interactor.pop.RefreshPopsContract
import com.telvedex.app.application.interactor.pop.SearchPopsContract
import com.telvedex.app.application.interactor.pop.SelectPopContract
import com.telvedex.app.data.model.pop.BestAvailablePop
import com.telvedex.app.data.model.pop.Pop
import com.telvedex.app.data.model.pop.VpnPop
import com.telvedex.app.data.model.pop.order.SortBy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class PopListViewModel @Inject constructor(
  private val searchPopsInteractor: SearchPopsContract.Interactor,
  private val selectPopInteractor: SelectPopContract.Interactor,
  private val disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor,
  private val updateServersInteractor: RefreshPopsContract.Interactor,
  private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor
) : ViewModel() {

  val popListEvent = MutableLiveData<PopListEvent>()
  val selectPopResource = MutableLiveData<SelectPopResource>()
  /**
   * Holds every subscription, the analytics one included, so onCleared ends them all at once.
   */
  private val disposables = CompositeDisposable()
  /**
   * Starting as disposed lets the first isDisposed guard pass; a finished RxJava callback observer
   * reports disposed again, so the next call can start.
   */
  private var popsDisposable: Disposable = Disposables.disposed()
  private var selectPopDisposable: Disposable = Disposables.disposed()
  private var disconnectPopDisposable: Disposable = Disposables.disposed()
  private var updateServersDisposable: Disposable = Disposables.disposed()

  /**
   * After a load or refresh this holds a BestAvailablePop followed by the fetched pops;
   * sortServers reorders it in place.
   */
  private val pops = mutableListOf<Pop>()

  /**
   * On a successful disconnect this reuses selectPop for the same pop; a failed disconnect is only
   * logged, so no SelectPopResource is posted.
   */
  fun disconnectFromVpn(pop: Pop) {
    if (disconnectPopDisposable.isDisposed) {
      disconnectPopDisposable = disconnectFromVpnInteractor
        .execute()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({ selectPop(pop) }, { error -> Timber.e(error, "Failed to disconnect") })
        .addTo(disposables)
    }
  }

  fun loadData() {
    // Runs only when no search is in flight and the cache is empty, so calls after a successful
    // load keep the existing list.
    if (popsDisposable.isDisposed && pops.isEmpty()) {
      popListEvent.postValue(PopListEvent.Loading)
      popsDisposable = searchPopsInteractor
        .execute()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({ popList ->
          pops.add(BestAvailablePop())
          pops.addAll(popList)
          popListEvent.postValue(PopListEvent.PopsLoaded(pops))
        }) { error -> popListEvent.postValue(PopListEvent.Error(error)) }
        .addTo(disposables)
    }
  }

  override fun onCleared() {
    disposables.dispose()
    searchPopsInteractor.dispose()
    super.onCleared()
  }

  fun refreshServers() {
    if (updateServersDisposable.isDisposed) {
      // The analytics result is ignored and its error only logged, so it never holds up the
      // refresh below.
      viewAnalyticsInteractor.execute(ViewAnalyticsContract.Event.NamedEvent(SWIPE_TO_REFRESH_EVENT_NAME))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({ status -> },
          {
            u -> Timber.e(u, "Error submitting swipe to refresh servers analytics event")
          }).addTo(disposables)
      updateServersDisposable = updateServersInteractor
        .execute()
        .takeUntil(Completable.timer(REFRESH_SERVERS_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({ status ->
          when (status) {
            is RefreshPopsContract.Status.Success -> {
              // Locks pops like search and sortServers do, so neither sees the list half replaced.
              synchronized(pops) {
                pops.clear()
                pops.add(BestAvailablePop())
                pops.addAll(status.popList)
              }
              popListEvent.postValue(PopListEvent.PopsLoaded(pops))
            }

            is RefreshPopsContract.Status.RefreshPopsFailure,
            is RefreshPopsContract.Status.RetrievePopsFailure -> {
              // Failure statuses keep the old cache but still post it, so the view gets a reply to
              // the refresh.
              popListEvent.postValue(PopListEvent.PopsLoaded(pops))
            }
          }
        }, { error ->
          Timber.e(error, "Error refreshing servers")
          popListEvent.postValue(PopListEvent.PopsLoaded(pops))
        }).addTo(disposables)
    }
  }

  fun search(query: String) {
    // An empty query restores the full cached list, with areSorted left false.
    if (query.isEmpty()) {
      popListEvent.postValue(PopListEvent.PopsLoaded(pops))
    } else {
      var filtered = synchronized(pops) {
        // Only VpnPop entries are kept and tested with contains, so other entry types never appear
        // in search results.
        pops.filter { it is VpnPop }.map { it as VpnPop }.filter { pop ->
          pop.contains(query)
        }
      }
      // Filtered from pops, which sortServers keeps in the chosen order.
      popListEvent.postValue(PopListEvent.PopsLoaded(filtered, areSorted = true))
    }
  }

  /**
   * BestAvailablePop stays first; countries sort descending (like the search default), cities
   * ascending.
   */
  fun sortServers(sortBy: SortBy) {
    synchronized(pops) {
      when (sortBy) {
        // The Boolean key puts entries that are not VpnPop first (false before true); VpnPops in
        // AT, US, DE then come out as US, DE, AT.
        SortBy.COUNTRY -> pops.sortWith(compareBy<Pop> { it is VpnPop }.thenByDescending { it.country })
        // Same Boolean first key, then city ascending: Rome, Berlin, Oslo become Berlin, Oslo,
        // Rome.
        SortBy.CITY -> pops.sortWith(compareBy({ it is VpnPop }, { it.city }))
      }
    }
    popListEvent.postValue(PopListEvent.PopsLoaded(pops, areSorted = true))
  }

  fun selectPop(pop: Pop) {
    if (selectPopDisposable.isDisposed) {
      selectPopDisposable = selectPopInteractor.execute(pop)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({ selectPopResource.postValue(SelectPopResource.selected(pop)) },
          { error ->
            when (error) {
              is SelectPopContract.VpnAlreadyConnectedFailure ->
                selectPopResource.postValue(
                  SelectPopResource.vpnConnected(pop)
                )

              else -> selectPopResource.postValue(SelectPopResource.error(error))
            }
          })
        .addTo(disposables)
    }
  }
}
