/*
 * Binds the presenter contracts that the menu and QR screens receive. Only the main-menu
 * preference presenter has dependencies: the analytics provider and four interactors from
 * InteractorModule. The other two presenters are built with no arguments. Nothing is scoped, so
 * each injection builds a new presenter.
 */
package com.vallazo.presentation.di.module

import com.vallazo.application.interactor.GetTicketConfigurationContract
import com.vallazo.application.interactor.RetrieveChatConfigurationContract
import com.vallazo.application.interactor.RetrieveUserConfigurationContract
import com.vallazo.application.interactor.ValidatePhoneSupportContract
import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.presentation.feature.menu.MainMenuContract
import com.vallazo.presentation.feature.menu.MainMenuPreferenceContract
import com.vallazo.presentation.feature.menu.MainMenuPreferencePresenter
import com.vallazo.presentation.feature.menu.MainMenuPresenter
import com.vallazo.presentation.feature.qr.QrContactSupportContract
import com.vallazo.presentation.feature.qr.QrContactSupportPresenter
import dagger.Module
import dagger.Provides

@Module
class PresenterModule {

    /**
     * The argument order here does not match the constructor's. The chat-configuration interactor
     * goes first and analytics second, so reorder with care if either signature changes.
     */
    @Provides
    fun providesMainMenuPreferencePresenter(
        analyticsProvider: AnalyticsProvider,
        retrieveChatConfigurationInteractor: RetrieveChatConfigurationContract.Interactor,
        getTicketConfigurationInteractor: GetTicketConfigurationContract.Interactor,
        validatePhoneSupportInteractor: ValidatePhoneSupportContract.Interactor,
        retrieveUserConfigurationInteractor: RetrieveUserConfigurationContract.Interactor
    ): MainMenuPreferenceContract.Presenter = MainMenuPreferencePresenter(
        retrieveChatConfigurationInteractor,
        analyticsProvider,
        getTicketConfigurationInteractor,
        validatePhoneSupportInteractor,
        retrieveUserConfigurationInteractor
    )

    @Provides
    fun providesMainMenuPresenter(): MainMenuContract.Presenter = MainMenuPresenter()

    @Provides
    fun providesQrCodeSupportPresenter(): QrContactSupportContract.Presenter = QrContactSupportPresenter()
}
