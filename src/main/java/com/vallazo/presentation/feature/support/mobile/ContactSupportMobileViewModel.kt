/*
 * Backs a mobile contact-support screen by running support interactors on the IO scheduler and
 * posting loading, result and failure states into LiveData that the view observes. Issues, logs
 * and the diagnostics path come from Singles built once at construction and cached, so later calls
 * replay the first outcome; clearing diagnostics and creating a request start new work on each
 * call. Each action keeps its own Disposable and subscribes only when that Disposable is disposed,
 * so a call made while the same action is still in flight does nothing. All subscriptions share
 * one CompositeDisposable, which onCleared disposes.
 */
package com.vallazo.presentation.feature.support.mobile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallazo.application.interactor.ClearDiagnosticsContract
import com.vallazo.application.interactor.GetLogsContract
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract
import com.vallazo.application.interactor.support.CreateSupportRequestContract
import com.vallazo.application.interactor.support.RetrieveIssuesContract
import com.vallazo.presentation.feature.support.tv.viewmodel.SupportDiagnosticsEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ContactSupportMobileViewModel @Inject constructor(
    retrieveIssuesInteractor: RetrieveIssuesContract.Interactor,
    logsInteractor: GetLogsContract.Interactor,
    diagnosticsPathInteractor: RetrieveDiagnosticsPathContract.Interactor,
    private val createSupportRequestInteractor: CreateSupportRequestContract.Interactor,
    private val clearDiagnosticsInteractor: ClearDiagnosticsContract.Interactor
) : ViewModel() {

    /**
     * Each source is private, and the matching public getter below returns the same instance, so
     * the view can observe it and also set its value.
     */
    private val supportIssuesEventSource = MutableLiveData<List<String>>()
    private val supportRequestEventSource = MutableLiveData<SupportRequestEvent>()
    private val logsEventSource = MutableLiveData<SupportDiagnosticsEvent>()
    private val requestDiagnosticsPathEventSource =
        MutableLiveData<SupportRequestDiagnosticsPathEvent>()
    private val clearDiagnosticsEventSource = MutableLiveData<ClearDiagnosticsEvent>()

    /**
     * execute() runs here, once per ViewModel. cache() subscribes upstream only when the first
     * subscriber arrives, then replays the stored success or error to every later subscriber.
     */
    private val retrieveIssuesCache: Single<List<String>> = retrieveIssuesInteractor.execute().cache()
    private val retrieveDiagnosticsInteractorCache = logsInteractor.execute().cache()
    private val diagnosticsPathInteractorCache = diagnosticsPathInteractor.execute().cache()

    private val disposables = CompositeDisposable()

    /**
     * These start out already disposed so the first isDisposed guard lets the first call through.
     * After a Single succeeds or fails, its observer reports disposed again, which allows the next
     * call.
     */
    private var supportIssuesDisposable: Disposable = Disposables.disposed()
    private var createSupportRequestDisposable: Disposable = Disposables.disposed()
    private var retrieveDiagnosticsDisposable: Disposable = Disposables.disposed()
    private var retrieveDiagnosticsPathDisposable: Disposable = Disposables.disposed()
    private var clearDiagnosticsDisposable: Disposable = Disposables.disposed()


    val clearDiagnosticsEvent: MutableLiveData<ClearDiagnosticsEvent>
        get() = clearDiagnosticsEventSource

    val logsEvent: MutableLiveData<SupportDiagnosticsEvent>
        get() = logsEventSource

    val requestDiagnosticsPathEvent: MutableLiveData<SupportRequestDiagnosticsPathEvent>
        get() = requestDiagnosticsPathEventSource

    val supportIssuesEvent: MutableLiveData<List<String>>
        get() = supportIssuesEventSource

    val supportRequestEvent: MutableLiveData<SupportRequestEvent>
        get() = supportRequestEventSource

    /**
     * Loading is posted only when no clear is in flight. The three status types each map to their
     * own event, and a stream error maps to UnableToCompleteEvent, the same as
     * UnableToCompleteFailure.
     */
    fun clearDiagnostics() {
        if (clearDiagnosticsDisposable.isDisposed) {
            // postValue is required because results arrive on IO threads. If several posts happen
            // before the main thread runs, observers see only the last one, so a fast result can
            // replace Loading.
            clearDiagnosticsEventSource.postValue(ClearDiagnosticsEvent.Loading)
            val disposable =
                clearDiagnosticsInteractor
                    .execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        { status ->
                            when (status) {
                                is ClearDiagnosticsContract.Status.Success -> {
                                    clearDiagnosticsEventSource.postValue(ClearDiagnosticsEvent.DiagnosticsRemovedEvent)
                                }
                                is ClearDiagnosticsContract.Status.UnableToClearDiagnosticsFailure -> {
                                    Timber.e("Diagnostic file still exist")
                                    clearDiagnosticsEventSource.postValue(
                                        ClearDiagnosticsEvent.UnableToRemoveDiagnosticsEvent
                                    )
                                }
                                is ClearDiagnosticsContract.Status.UnableToCompleteFailure -> {
                                    Timber.e(status.throwable, "Unable to remove Diagnostics File")
                                    clearDiagnosticsEventSource.postValue(
                                        ClearDiagnosticsEvent.UnableToCompleteEvent
                                    )
                                }
                            }
                        },
                        { error ->
                            Timber.e(error, "Unable to remove Diagnostics File")
                            clearDiagnosticsEventSource.postValue(ClearDiagnosticsEvent.UnableToCompleteEvent)
                        }
                    )
            // addTo returns the same Disposable, which is kept for the in-flight guard. After
            // onCleared disposes the composite, any Disposable added to it is disposed at once.
            clearDiagnosticsDisposable = disposable.addTo(disposables)
        }
    }

    /**
     * Loading is posted before the guard, so a call made while a request is in flight still posts
     * Loading again but starts no second request.
     */
    fun createSupportRequest(ticketIssue: String, ticketMessage: String, includeDiagnostics: Boolean) {
        supportRequestEventSource.postValue(SupportRequestEvent.Loading)
        if (createSupportRequestDisposable.isDisposed) {
            val disposable =
                createSupportRequestInteractor
                    .execute(
                        ticketIssue,
                        ticketMessage,
                        includeDiagnostics,
                        true
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        { status ->
                            val event = when (status) {
                                // The when is used as an expression, so it must cover every
                                // status. The three empty-input statuses map one-to-one to
                                // validation events, and only NotCreatedFailure carries its
                                // message into the error event.
                                CreateSupportRequestContract.Status.EmptyIssue ->
                                    SupportRequestEvent.EmptyIssue
                                CreateSupportRequestContract.Status.EmptyMessage ->
                                    SupportRequestEvent.EmptyMessage
                                CreateSupportRequestContract.Status.EmptyIssueAndMessage ->
                                    SupportRequestEvent.EmptyIssueAndMessage
                                is CreateSupportRequestContract.Status.NotCreatedFailure -> {
                                    SupportRequestEvent.Error(status.message)
                                }
                                is CreateSupportRequestContract.Status.Success -> {
                                    SupportRequestEvent.Success
                                }
                            }
                            supportRequestEventSource.postValue(event)
                        },
                        { error ->
                            Timber.e(error, "Error on executing create support request")
                            // A throwable with no message becomes an Error with an empty string,
                            // so observers always receive a non-null message.
                            supportRequestEventSource.postValue(
                                SupportRequestEvent.Error(
                                    error.message ?: ""
                                )
                            )
                        }
                    )
            createSupportRequestDisposable = disposable.addTo(disposables)
        }

    }

    /**
     * The path comes from the cached Single, so every call after the first replays the first
     * status, even if the file has changed since then.
     */
    fun exportDiagnostics() {
        if (retrieveDiagnosticsPathDisposable.isDisposed) {
            requestDiagnosticsPathEventSource.postValue(SupportRequestDiagnosticsPathEvent.Loading)
            val disposable =
                diagnosticsPathInteractorCache
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        { status ->
                            when (status) {
                                is RetrieveDiagnosticsPathContract.Status.Success -> {
                                    requestDiagnosticsPathEventSource.postValue(
                                        SupportRequestDiagnosticsPathEvent.PathFoundEvent(
                                            status.path
                                        )
                                    )
                                }
                                is RetrieveDiagnosticsPathContract.Status.FileNotExists -> {
                                    Timber.e("Diagnostic file doesn't exist")
                                    requestDiagnosticsPathEventSource.postValue(
                                        SupportRequestDiagnosticsPathEvent.FileNotExistEvent
                                    )
                                }
                                is RetrieveDiagnosticsPathContract.Status.UnableToCompleteFailure -> {
                                    Timber.e(status.throwable, "Unable to retrieve diagnostics path")
                                    requestDiagnosticsPathEventSource.postValue(
                                        SupportRequestDiagnosticsPathEvent.UnableToCompleteEvent
                                    )
                                }
                            }
                        },
                        { error ->
                            logsEventSource.postValue(SupportDiagnosticsEvent.Error(error))
                        }
                    )
            retrieveDiagnosticsPathDisposable = disposable.addTo(disposables)
        }
    }

    /**
     * No Loading state is posted here. Because the source is cached, each later call posts the
     * same logs, or the same error, as the first call.
     */
    fun loadDiagnostics() {
        if (retrieveDiagnosticsDisposable.isDisposed) {
            val disposable =
                retrieveDiagnosticsInteractorCache
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        { logs ->
                            logsEventSource.postValue(SupportDiagnosticsEvent.Success(logs))
                        },
                        { error ->
                            logsEventSource.postValue(SupportDiagnosticsEvent.Error(error))
                        }
                    )
            retrieveDiagnosticsDisposable = disposable.addTo(disposables)
        }
    }

    /**
     * A failure is only logged, and supportIssuesEvent receives no value. The cached error is
     * replayed on every later call, so a retry will not fetch the issues again.
     */
    fun loadIssues() {
        if (supportIssuesDisposable.isDisposed) {
            val disposable =
                retrieveIssuesCache
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { issues -> supportIssuesEventSource.postValue(issues) },
                        { error -> Timber.e(error, "Error while loading issues") }
                    )
            supportIssuesDisposable = disposable.addTo(disposables)
        }
    }

    /**
     * Disposing the composite cancels every in-flight subscription. The interactor is disposed
     * only when it is a RichInteractor.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        val createSupportRequestInteractor = createSupportRequestInteractor
        if (createSupportRequestInteractor is CreateSupportRequestContract.RichInteractor) {
            createSupportRequestInteractor.dispose()
        }
    }
}
