/*
 * Binds the three presentation-layer presenters to their contract interfaces, feeding each the
 * interactors that InteractorModule provides, plus a SchedulerProvider and, for settings, a named
 * Boolean flag. Every method here carries @PerPresentation, unlike the unscoped interactor
 * providers. The interactors passed in are therefore built fresh for each presenter.
 */
package com.telvedex.app.presentation.di.module

import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract
import com.telvedex.app.application.interactor.authentication.LogoutUserContract
import com.telvedex.app.application.interactor.connection.ConnectToVpnContract
import com.telvedex.app.application.interactor.connection.DisconnectFromVpnContract
import com.telvedex.app.application.interactor.connection.ListenToGeoInfoEventsContract
import com.telvedex.app.application.interactor.connection.ListenToVpnConnectionStateContract
import com.telvedex.app.application.interactor.connection.RetrieveAvailablePortsContract
import com.telvedex.app.application.interactor.review.ReviewAppContract
import com.telvedex.app.application.interactor.settings.RetrieveAllConnectionSettingsContract
import com.telvedex.app.application.interactor.settings.UpdateSettingsContract
import com.telvedex.app.presentation.di.scope.PerPresentation
import com.telvedex.app.presentation.features.connect.MainContract
import com.telvedex.app.presentation.features.connect.MainPresenter
import com.telvedex.app.presentation.features.customWebview.CustomWebViewContract
import com.telvedex.app.presentation.features.customWebview.CustomWebViewPresenter
import com.telvedex.app.presentation.features.settings.SettingsPreferenceFragmentContract
import com.telvedex.app.presentation.features.settings.SettingsPreferenceFragmentPresenter
import com.telvedex.app.presentation.util.SchedulerProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class PresenterModule {

    /**
     * MainPresenter gets the connect and disconnect interactors, both the state and geo-info
     * listeners, and the review interactor. Constructor arguments are positional, so their order
     * here must track the MainPresenter constructor.
     */
    @PerPresentation
    @Provides
    fun provideMainPresenter(
        schedulerProvider: SchedulerProvider,
        connectToVpnInteractor: ConnectToVpnContract.Interactor,
        disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor,
        listenToVpnConnectionStateInteractor: ListenToVpnConnectionStateContract.Interactor,
        listenGeoInfoEventsInteractor: ListenToGeoInfoEventsContract.Interactor,
        reviewAppInteractor: ReviewAppContract.Interactor
    ): MainContract.Presenter = MainPresenter(
        schedulerProvider,
        connectToVpnInteractor,
        disconnectFromVpnInteractor,
        listenToVpnConnectionStateInteractor,
        listenGeoInfoEventsInteractor,
        reviewAppInteractor
    )

    /**
     * Has no dependencies, so Dagger can build it without any other binding.
     */
    @PerPresentation
    @Provides
    fun providesCustomWebViewPresenter(): CustomWebViewContract.Presenter =
        CustomWebViewPresenter()

    @PerPresentation
    @Provides
    fun providesSettingsPreferenceFragmentPresenter(
        @Named("IS_DEVICE_TV_PROPERTY") isTv: Boolean,
        updateSettingsInteractor: UpdateSettingsContract.Interactor,
        getAllConnectionSettingsInteractor: RetrieveAllConnectionSettingsContract.Interactor,
        getAccountEmailInteractor: GetAccountEmailContract.Interactor,
        getAvailablePortsInteractor: RetrieveAvailablePortsContract.Interactor,
        schedulerProvider: SchedulerProvider,
        disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor,
        logoutUserInteractor: LogoutUserContract.Interactor
    ): SettingsPreferenceFragmentContract.Presenter =
        SettingsPreferenceFragmentPresenter(
            isTv,
            updateSettingsInteractor,
            getAllConnectionSettingsInteractor,
            getAccountEmailInteractor,
            getAvailablePortsInteractor,
            schedulerProvider,
            disconnectFromVpnInteractor,
            logoutUserInteractor
        )
}
