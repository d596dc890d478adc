/*
 * Backs the TV support-request screen: each load or create call subscribes to an interactor or
 * resource stream and publishes the outcome to one of the public LiveData fields that the screen
 * observes. The screen fills ticketIssue, ticketMessage and includeDiagnostics first, because
 * createSupportRequest reads them at the moment it is called. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes. After that, the create interactor is also
 * disposed if it supports it. Calls are independent of each other, and calling the same method
 * twice adds a second subscription.
 */
package com.vallazo.presentation.feature.support.tv.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallazo.application.interactor.GetLogsContract
import com.vallazo.application.interactor.RetrieveUserConfigurationContract
import com.vallazo.application.interactor.support.CreateSupportRequestContract
import com.vallazo.application.interactor.support.RetrieveIssuesContract
import com.vallazo.implementation.CustomResourcesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ZendeskSupportRequestViewModel @Inject constructor(
    private val createSupportRequestInteractor: CreateSupportRequestContract.Interactor,
    private val retrieveIssuesInteractor: RetrieveIssuesContract.Interactor,
    private val logsInteractor: GetLogsContract.Interactor,
    private val resourcesProvider: CustomResourcesProvider,
    private val retrieveUserConfigurationInteractor: RetrieveUserConfigurationContract.Interactor
) : ViewModel() {
    /**
     * Written only through postValue, so values reach observers on the main thread even when the
     * stream finishes on an io thread.
     */
    val supportRequestEvent = MutableLiveData<SupportRequestEvent>()
    val logsEvent = MutableLiveData<SupportDiagnosticsEvent>()
    val successDrawable = MutableLiveData<Drawable>()
    val userEmailEvent = MutableLiveData<String>()
    val supportIssues = MutableLiveData<List<String>>()

    /**
     * A null issue or message is sent as an empty string by createSupportRequest.
     */
    var ticketIssue: String? = null
    var ticketMessage: String? = null

    private val disposables: CompositeDisposable = CompositeDisposable ()
    /**
     * Defaults to true, so diagnostics go with the request unless the screen turns them off.
     */
    var includeDiagnostics : Boolean = true
    fun createSupportRequest() {
        // The fields are read once, here, so changing them while a request is in flight does not
        // affect that request. The work runs on an io thread and the result is handled on the main
        // thread.
        disposables.add(createSupportRequestInteractor.execute(ticketIssue ?: "", ticketMessage ?: "",
            includeDiagnostics)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success carries no data, while Error wraps the throwable so the screen can
                // inspect it.
                supportRequestEvent.postValue(SupportRequestEvent.Success)
            }, {
                supportRequestEvent.postValue(SupportRequestEvent.Error(it))
            }))
    }

    fun loadEmail() {
        disposables.add(retrieveUserConfigurationInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                // Only a Success status posts the email. Statuses other than these two are ignored
                // without logging.
                if (it is RetrieveUserConfigurationContract.Status.Success) {
                    userEmailEvent.postValue(it.userConfiguration.email)
                }
                else if (it is RetrieveUserConfigurationContract.Status.UnableToRetrieveUserConfiguration) {
                    Timber.e("Error loading the user email")
                }
            }, { Timber.e("Error loading the user email") }))

    }

    /**
     * No schedulers are set, so the work and the posting run on whatever thread the interactor's
     * stream uses.
     */
    fun loadIssues() {
        disposables.add(retrieveIssuesInteractor.execute()
            .subscribe(
                { supportIssues.postValue(it) },
                { Timber.e(it,"Error while loading issues") }))
    }

    fun loadLogs() {
        disposables.add(logsInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logsEvent.postValue(SupportDiagnosticsEvent.Success(it))
            }, {
                logsEvent.postValue(SupportDiagnosticsEvent.Error(it))
            }))
    }

    fun loadSuccessDrawable() {
        disposables.add(resourcesProvider.getTvSupportRequestSuccessImageDrawable()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A failure is only logged, so successDrawable keeps its previous value, or stays
                // empty if it was never set.
                successDrawable.postValue(it)
            }, {
                Timber.e("Error loading the success drawable")
            }))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every pending load and request. A CompositeDisposable that has been disposed
        // also disposes anything added later.
        disposables.dispose()
        // Because the interactor is a private val, the type check smart-casts it, which allows
        // dispose to be called on the richer contract.
        if (createSupportRequestInteractor is CreateSupportRequestContract.RichInteractor)
            createSupportRequestInteractor.dispose()
    }

}
