/*
 * Drives the support menu screen. Each click handler first sends an analytics event on the io
 * scheduler, where a failure is only logged. It then either tells the attached view to navigate at
 * once, or waits for an interactor result delivered on the main thread. Chat configuration goes
 * through a deferred Single that keeps the first Success in a volatile field, so chat and
 * department selection share it once it has loaded. start() requests the user configuration behind
 * a guard on one tracked disposable. Every subscription joins one CompositeDisposable, and view
 * calls use safe calls, so they do nothing while no view is attached.
 */
package com.vallazo.presentation.feature.menu

import com.vallazo.application.interactor.GetTicketConfigurationContract
import com.vallazo.application.interactor.RetrieveChatConfigurationContract
import com.vallazo.application.interactor.RetrieveUserConfigurationContract
import com.vallazo.application.interactor.ValidatePhoneSupportContract
import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.presentation.util.isRunning
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * retrieveChatConfigurationInteractor is a plain constructor parameter rather than a property, so
 * it is reachable only through the cachedChatConfiguration lambda that captures it.
 */
class MainMenuPreferencePresenter(
    retrieveChatConfigurationInteractor: RetrieveChatConfigurationContract.Interactor,
    private val analyticsProvider: AnalyticsProvider,
    private val getTicketConfigurationInteractor: GetTicketConfigurationContract.Interactor,
    private val validatePhoneSupportInteractor: ValidatePhoneSupportContract.Interactor,
    private val retrieveUserConfigurationInteractor: RetrieveUserConfigurationContract.Interactor
) : MainMenuPreferenceContract.Presenter {

    /**
     * The view is assigned from outside; while it is null, every result callback below has nothing
     * to call.
     */
    override var view: MainMenuPreferenceContract.View? = null

    /**
     * Holds every subscription made here, including the fire-and-forget analytics ones and the
     * user configuration request.
     */
    private val disposables = CompositeDisposable()

    @Volatile
    private var chatConfigurationSuccess: RetrieveChatConfigurationContract.Status? = null

    // Chat configuration is fetched until it succeeds, then shared by chat and department selection
    private val cachedChatConfiguration: Single<RetrieveChatConfigurationContract.Status> =
        Single.defer<RetrieveChatConfigurationContract.Status> {
            // For example, if the first onChatClick gets a Success, that value is stored, and
            // onDepartmentSelected then receives Single.just of the same object without calling
            // the interactor. If the first call returns UnableToFetchChatConfigurationFailure, the
            // field stays null and the next subscriber calls the interactor again.
            chatConfigurationSuccess?.let { Single.just(it) }
                ?: retrieveChatConfigurationInteractor.execute()
                    .doOnSuccess { if (it is RetrieveChatConfigurationContract.Status.Success) chatConfigurationSuccess = it }
        }

    /**
     * Starts as an already-disposed Disposable, so the guard in validateUserConfiguration has a
     * non-null value to test before any request has been made.
     */
    private var retrieveUserConfigurationDisposable: Disposable = Disposables.disposed()

    override fun start() {
        // start is the only place that triggers the user configuration check.
        validateUserConfiguration()
    }

    override fun onKnowledgeClick() {
        analyticsProvider.onKnowledgeBaseClick()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { e -> Timber.e(e, "Error sending onKnowledgeBaseClick event") })
            .addTo(disposables)

        // The view is shown at once rather than after the analytics event completes.
        view?.showKnowledgeView()
    }

    override fun onContactClickForMobile() {
        analyticsProvider.onContactUsClick()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { e -> Timber.e(e, "Error sending onContactUsClick event") })
            .addTo(disposables)

        // Unlike the TV path, the mobile contact view waits for the ticket configuration. On error
        // the failure is only logged and no view is shown.
        getTicketConfigurationInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.v("Zendesk New ticket configuration %s", it.toString())
                // The configuration object is handed to the view unchanged.
                view?.showContactViewForMobile(it)

            }, { e -> Timber.e(e, "Error sending onContactUsClick event") })
            .addTo(disposables)
    }

    override fun onContactClickForTv() {
        // The TV path sends no analytics event and fetches nothing.
        view?.showContactViewForTv()
    }

    override fun onSupportSiteClick() {
        analyticsProvider.onSupportSiteSelected()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { e -> Timber.e(e, "Error sending support site selected event") }
            )
            .addTo(disposables)

        view?.showQrCodeView()
    }

    override fun onPhoneSupportClick() {
        analyticsProvider.onPhoneSupportClick()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { e -> Timber.e(e, "Error sending phone support event") }
            )
            .addTo(disposables)

        validatePhoneSupportInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Each of the three statuses maps to its own view call. An error from the
                    // Single itself is only logged, and the view receives nothing.
                    when (it) {
                        ValidatePhoneSupportContract.Status.PhoneSupportAvailable ->
                            view?.showPhoneSupportView()

                        ValidatePhoneSupportContract.Status.PhoneSupportNotAvailable -> {
                            view?.showNoPhoneSupportAvailableDialog()

                            // This second analytics event is sent from inside the result callback,
                            // so only when support is unavailable, after the dialog has been
                            // requested.
                            analyticsProvider.onPhoneSupportUnavailable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {},
                                    { e -> Timber.e(e, "Error sending phone support unavailable event") }
                                )
                                .addTo(disposables)
                        }

                        ValidatePhoneSupportContract.Status.UnableToRetrievePhoneSupportAvailabilityFailure ->
                            view?.showPhoneSupportAvailabilityErrorMessage()
                    }
                },
                { e -> Timber.e(e, "Error validating phone support availability") }
            )
            .addTo(disposables)
    }

    override fun onChatClick() {
        analyticsProvider.onStartChatClick()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { e -> Timber.e(e, "Error sending onChatClick event") }
            )
            .addTo(disposables)

        // The interactor runs on each tap until a Success is stored; later taps reuse that
        // Success. A failure status or error is not kept, so a later tap tries again.
        cachedChatConfiguration
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { status ->
                    when (status) {
                        is RetrieveChatConfigurationContract.Status.Success ->
                            view?.showSelectDepartmentView(status.chatConfiguration.departments)

                        // A failure status is logged without informing the view, so the tap shows
                        // nothing.
                        RetrieveChatConfigurationContract.Status.UnableToFetchChatConfigurationFailure ->
                            Timber.e("Error getting chat configuration.")
                    }
                },
                { e -> Timber.e(e, "Error getting chat configuration.") }
            )
            .addTo(disposables)
    }

    /**
     * The department string is passed unchanged both to analytics and to showChatView.
     */
    override fun onDepartmentSelected(department: String) {
        analyticsProvider.onDepartmentSelected(department)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { e -> Timber.e(e, "Error sending onDepartmentSelected event") }
            )
            .addTo(disposables)

        // If onChatClick already stored a Success, this emits it without a new request; otherwise
        // the interactor runs here. The e-mail comes from the userConfiguration inside the chat
        // status, not from validateUserConfiguration.
        cachedChatConfiguration
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { status ->
                    when (status) {
                        is RetrieveChatConfigurationContract.Status.Success ->
                            view?.showChatView(
                                status.userConfiguration.email,
                                department,
                                status.chatConfiguration.tags
                            )

                        RetrieveChatConfigurationContract.Status.UnableToFetchChatConfigurationFailure ->
                            Timber.e("Error getting chat configuration.")
                    }
                },
                { e -> Timber.e(e, "Error getting chat configuration.") }
            )
            .addTo(disposables)
    }

    private fun validateUserConfiguration() {
        // Skip while a request is pending or the alternate e-mail message is already on screen
        if (!retrieveUserConfigurationDisposable.isRunning() && view?.isAlternateEmailMessageShowing() != true) {
            // The handle is kept in the field for the guard above and is also added to
            // disposables, so disposing the composite disposes this request too.
            retrieveUserConfigurationDisposable = retrieveUserConfigurationInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    if (status is RetrieveUserConfigurationContract.Status.Success) {
                        // The alternate e-mail message is requested before the identity setup, and
                        // the identity is set up with the same e-mail whether or not it is
                        // alternative.
                        if (status.userConfiguration.isAlternativeEmail) {
                            view?.showUsingAlternativeEmailMessage(status.userConfiguration.email)
                        }
                        view?.setupZendeskIdentity(status.userConfiguration.email)
                    } else if (status is RetrieveUserConfigurationContract.Status.UnableToRetrieveUserConfiguration) {
                        // Any other status type falls through without action.
                        Timber.e("Error validating user configuration: ${status.message}")
                    }
                }, { e ->
                    Timber.e(e, "Error validating user configuration: ${e.localizedMessage}")
                })
                .addTo(disposables)
        }
    }
}
