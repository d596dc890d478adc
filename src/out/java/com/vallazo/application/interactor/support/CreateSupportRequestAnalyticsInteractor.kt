/*
 * Wraps another support-request interactor so that each subscription to execute also fires a
 * contact-us analytics event. Both the event and the wrapped interactor run on the io scheduler.
 * Their subscriptions are kept in one shared CompositeDisposable, which dispose clears.
 */
package com.vallazo.application.interactor.support

import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.presentation.util.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class CreateSupportRequestAnalyticsInteractor(
        private val sourceInteractor: CreateSupportRequestContract.Interactor,
        private val schedulerProvider: SchedulerProvider,
        private val analyticsProvider: AnalyticsProvider) : CreateSupportRequestContract.RichInteractor {

    /**
     * Collects subscriptions from every execute call. Once this is disposed, CompositeDisposable
     * disposes any later additions at once.
     */
    private val disposables = CompositeDisposable()

    override fun dispose() {
        disposables.dispose()

        // Dispose is forwarded only when the wrapped interactor is a RichInteractor; plain
        // interactors have no dispose.
        if (sourceInteractor is CreateSupportRequestContract.RichInteractor) {
            sourceInteractor.dispose()
        }
    }

    override fun execute(description: String, userMessage: String, isDiagnosticsAllowed: Boolean, validateData: Boolean): Single<CreateSupportRequestContract.Status> =
            Single.create<CreateSupportRequestContract.Status> { subscriber ->
                analyticsProvider.onContactUsClick()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                                {},
                                { Timber.e(it, "Error sending onContactUsClick event") }
                        )
                        .addTo(disposables)

                sourceInteractor.execute(description, userMessage, isDiagnosticsAllowed)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe(
                                { subscriber.onSuccess(it) },
                                {
                                    // Any error from the wrapped interactor is logged, then
                                    // replaced with SupportRequestNotCreatedFailure, so
                                    // subscribers see a single failure type.
                                    Timber.e(it, "Error executing create support request interactor")
                                    subscriber.onError(CreateSupportRequestContract.SupportRequestNotCreatedFailure())
                                }
                        )
                        .addTo(disposables)
            }
}
