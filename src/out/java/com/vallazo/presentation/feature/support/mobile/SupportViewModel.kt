/*
 * Backs the mobile support screen by running issue, log, diagnostics and support-request work on
 * RxJava io threads and republishing each outcome to the UI as LiveData values or SharedFlow
 * events. Issues, logs and the diagnostics path come from cached streams built once at
 * construction, so repeated load calls replay the first result rather than rerunning the work.
 * Each public action is guarded by its own Disposable field, so at most one subscription per
 * action is active at a time. Every subscription also goes into one shared CompositeDisposable,
 * which onCleared empties.
 */
package com.vallazo.presentation.feature.support.mobile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.support2.DiagnosticsPathState
import app.support2.DiagnosticsResult
import app.support2.DiagnosticsTask
import app.support2.DiagnosticsUseCase
import app.support2.LogsUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import logging.Logger

import logs.LogsState

import support.RetrieveIssuesUseCase
import support.SupportRequestCreator
import support.SupportRequestResult

class SupportViewModel(
    retrieveIssuesInteractor: RetrieveIssuesUseCase,
    logsInteractor: LogsUseCase,
    diagnosticsPathInteractor: DiagnosticsTask,
    private val createSupportRequestInteractor: SupportRequestCreator,
    private val clearDiagnosticsInteractor: DiagnosticsUseCase
) : ViewModel() {

    val issues = MutableLiveData<List<*>>()
    /**
     * Written with postValue from io-thread callbacks, since setValue may only be called on the
     * main thread.
     */
    val ticketResult = MutableLiveData<MobileSupportResult>()
    val errors = MutableLiveData<LogsState>()
    val diagnosticsPathState = MutableLiveData<MobileSupportEvent>()
    /**
     * The flow is created with no replay and no buffer, so an event emitted while nothing is
     * collecting is dropped.
     */
    val events = MutableSharedFlow<MobileSupportState>()

    /**
     * cache() subscribes upstream only on its first subscriber and replays what it received to
     * later ones, so the retrieval runs once for this view model's lifetime.
     */
    private val cachedIssues =
        retrieveIssuesInteractor.execute().cache()

    private val cachedLogs =
        logsInteractor.execute().cache()

    private val cachedDiagnosticsPath =
        diagnosticsPathInteractor.execute().cache()

    /**
     * Collects every subscription started by the load and create methods, so onCleared can stop
     * them together.
     */
    private val disposables = CompositeDisposable()

    // Each subscription starts out disposed; a new request is only made once the previous one is done.
    private var issuesSubscription = Disposable.disposed()

    private var ticketSubscription = Disposable.disposed()

    private var logsSubscription = Disposable.disposed()

    private var diagnosticsPathSubscription = Disposable.disposed()

    private var clearDiagnosticsSubscription = Disposable.disposed()

    fun loadLogs() {
        if (logsSubscription.isDisposed) {
            // Each loaded state is wrapped in LogsState.Loaded, and a stream error becomes
            // LogsState.Error on the same errors LiveData, so observers read both outcomes there.
            logsSubscription = cachedLogs
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { logsState -> errors.postValue(LogsState.Loaded(logsState)) },
                    { error -> errors.postValue(LogsState.Error(error)) }
                ).addTo(disposables)
        }
    }

    fun loadIssues() {
        if (issuesSubscription.isDisposed) {
            // The lambda parameter shadows the issues property, which is why the qualified
            // this@SupportViewModel reference is needed. Errors are only logged and leave issues
            // unchanged.
            issuesSubscription = cachedIssues
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { issues ->
                        this@SupportViewModel.issues.postValue(issues)
                    },
                    { error -> Logger.logError(error, "Error while loading issues") }
                ).addTo(disposables)
        }
    }

    fun clearDiagnostics() {
        if (clearDiagnosticsSubscription.isDisposed) {
            // emit is a suspend function, so it runs in a coroutine. Loading is launched before
            // the clear operation is subscribed.
            viewModelScope.launch {
                events.emit(MobileSupportState.Loading)
            }
            // Each DiagnosticsResult maps to one state: Loading gives Idle, Unavailable gives
            // Failed, and UnableToCompleteFailure gives Ready after its throwable is logged. A
            // stream error goes to the errors LiveData instead of the events flow.
            clearDiagnosticsSubscription = clearDiagnosticsInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        when (result) {
                            is DiagnosticsResult.Loading -> {
                                viewModelScope.launch {
                                    events.emit(MobileSupportState.Idle)
                                }
                            }

                            is DiagnosticsResult.Unavailable -> {
                                Logger.log("Diagnostic file still exist")
                                viewModelScope.launch {
                                    events.emit(MobileSupportState.Failed)
                                }
                            }

                            is DiagnosticsResult.UnableToCompleteFailure -> {
                                val errorMessage = "Unable to remove Diagnostics File"
                                Logger.logError(result.throwable, errorMessage)

                                viewModelScope.launch {
                                    events.emit(MobileSupportState.Ready)
                                }
                            }
                        }
                    },
                    { error ->
                        errors.postValue(LogsState.Error(error))
                    }
                )
                .addTo(disposables)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the container stops delivery to every subscription this view model started, so
        // no callback runs after the screen is gone.
        disposables.clear()
    }

    fun createSupportRequest(
        ticketIssue: String,
        ticketMessage: String,
        includeAttachments: Boolean
    ) {
        // Aborted is posted on every call, even when a request is already in flight and no new one
        // starts. Because postValue delivers only the latest pending value, a fast result can
        // replace Aborted before observers see it.
        ticketResult.postValue(MobileSupportResult.Aborted)
        if (ticketSubscription.isDisposed) {
            // The fourth argument is always true here; only the first three come from the caller.
            ticketSubscription = createSupportRequestInteractor.createSupportRequest(
                ticketIssue,
                ticketMessage,
                includeAttachments,
                true
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { supportRequestResult ->
                        ticketResult.postValue(
                            when (supportRequestResult) {
                                // Each SupportRequestResult maps to exactly one
                                // MobileSupportResult. NotCreatedFailure keeps its message, so a
                                // failure carrying "x" posts Error("x").
                                SupportRequestResult.TicketUnavailable -> MobileSupportResult.Skipped
                                SupportRequestResult.Invalid -> MobileSupportResult.Completed
                                SupportRequestResult.Skipped -> MobileSupportResult.Started
                                SupportRequestResult.Blocked -> MobileSupportResult.Dismissed
                                is SupportRequestResult.NotCreatedFailure -> MobileSupportResult.Error(
                                    supportRequestResult.message
                                )
                            }
                        )
                    },
                    { error ->
                        Logger.logError(error, "Error on executing create support request")
                        // A throwable without a message yields Error with an empty string.
                        ticketResult.postValue(
                            MobileSupportResult.Error(error.message ?: "")
                        )
                    }
                ).addTo(disposables)
        }
    }

    fun loadDiagnosticsPath() {
        if (diagnosticsPathSubscription.isDisposed) {
            // Closed is posted before subscribing, but a cached path delivered quickly can
            // overwrite it, since pending posts are coalesced.
            diagnosticsPathState.postValue(MobileSupportEvent.Closed)
            // PathFound forwards its path, PathUnset maps to Opened after logging, and PathFailure
            // maps to Cancelled after logging its throwable. A stream error goes to errors.
            diagnosticsPathSubscription = cachedDiagnosticsPath
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { pathState ->
                        when (pathState) {
                            is DiagnosticsPathState.PathFound -> {
                                diagnosticsPathState.postValue(MobileSupportEvent.PathFound(pathState.path))
                            }

                            is DiagnosticsPathState.PathUnset -> {
                                Logger.log("Diagnostic file doesn't exist")
                                diagnosticsPathState.postValue(MobileSupportEvent.Opened)
                            }

                            is DiagnosticsPathState.PathFailure -> {
                                val errorMessage = "Unable to retrieve diagnostics path"
                                Logger.logError(pathState.throwable, errorMessage)

                                diagnosticsPathState.postValue(MobileSupportEvent.Cancelled)
                            }
                        }
                    },
                    { error ->
                        errors.postValue(LogsState.Error(error))
                    }
                ).addTo(disposables)
        }
    }
}
