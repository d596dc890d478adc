/*
 * Fetches contact support phone entries once, on creation, and publishes Loading and then Success
 * or Error through phoneSupportEvent. It also reports country selections to analytics. Both
 * subscriptions share one CompositeDisposable, so clearing the ViewModel cancels any work still
 * running.
 */
package com.vallazo.presentation.feature.support.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract
import com.vallazo.application.provider.AnalyticsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ZendeskPhoneSupportViewModel @Inject constructor(
    private val phoneEntriesInteractor: RetrieveContactSupportPhoneEntriesContract.Interactor,
    private val analyticsProvider: AnalyticsProvider
) : ViewModel() {

    val phoneSupportEvent: MutableLiveData<ZendeskPhoneSupportEvent> = MutableLiveData()

    private val disposables = CompositeDisposable()
    /**
     * Starts out disposed so that the first load passes the guard in loadPhoneSupportEntries.
     */
    private var fetchPhoneSupportDisposable: Disposable = Disposables.disposed()

    init {
        loadPhoneSupportEntries()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private fun loadPhoneSupportEntries() {
        // A new fetch starts only when the previous one's disposable is disposed, which keeps two
        // requests from running at once.
        if (fetchPhoneSupportDisposable.isDisposed) {
            phoneSupportEvent.postValue(ZendeskPhoneSupportEvent.Loading)
            // Subscription and callbacks both run on the io scheduler, so results are sent with
            // postValue rather than setValue. Quick successive posts may reach observers as only
            // the last value.
            val disposable = phoneEntriesInteractor.execute()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { status ->
                        when (status) {
                            is RetrieveContactSupportPhoneEntriesContract.Status.Success -> {
                                phoneSupportEvent.postValue(ZendeskPhoneSupportEvent.Success(status.contactSupportPhoneEntries))
                            }
                            is RetrieveContactSupportPhoneEntriesContract.Status.UnableToRetrieveContactSupportNumbersFailure -> {
                                phoneSupportEvent.postValue(ZendeskPhoneSupportEvent.Error)
                            }
                        }
                    },
                    { error ->
                        Timber.e(error, "Error while getting contact support phones")
                        // Thrown errors are logged and then surface to the UI exactly like the
                        // failure status.
                        phoneSupportEvent.postValue(ZendeskPhoneSupportEvent.Error)
                    },
                )
            // Stored so the guard above can see whether a fetch is active. It is also added to
            // disposables so that onCleared cancels it.
            fetchPhoneSupportDisposable = disposable.addTo(disposables)
        }
    }

    /**
     * Fire and forget: success is ignored, errors are only logged, and the call is cancelled if
     * the ViewModel is cleared first.
     */
    fun trackAnalyticsCountrySelected(countryCode: String) {
        analyticsProvider
            .onPhoneSupportCountrySelected(countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                Timber.e(it, "Error sending onPhoneSupportCountrySelected event")
            }).addTo(disposables)
    }

}
