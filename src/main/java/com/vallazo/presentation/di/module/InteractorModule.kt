/*
 * Binds each interactor contract to its concrete interactor; some of these are then handed to
 * MainMenuPreferencePresenter by PresenterModule. Most interactors are built only from gateways
 * supplied by GatewayModule. The chat-configuration interactor also takes
 * ChatConfigurationRepository from RepositoryModule. The create-support-request interactor also
 * takes SupportRequestValidator from ValidatorModule. The send-comments interactor takes two
 * providers directly and bypasses the gateway layer. None of the bindings is scoped, so every
 * injection creates new interactor objects.
 */
package com.vallazo.presentation.di.module

import com.vallazo.application.gateway.ContactSupportGateway
import com.vallazo.application.gateway.DiagnosticsGateway
import com.vallazo.application.gateway.DiagnosticsPathGateway
import com.vallazo.application.gateway.HeaderGateway
import com.vallazo.application.gateway.PhoneSupportGateway
import com.vallazo.application.gateway.SupportIssuesGateway
import com.vallazo.application.gateway.SupportRequestGateway
import com.vallazo.application.gateway.SupportTagsGateway
import com.vallazo.application.gateway.UserConfigurationGateway
import com.vallazo.application.interactor.ClearDiagnosticsContract
import com.vallazo.application.interactor.ClearDiagnosticsInteractor
import com.vallazo.application.interactor.GetLogsContract
import com.vallazo.application.interactor.GetLogsInteractor
import com.vallazo.application.interactor.GetTicketConfigurationContract
import com.vallazo.application.interactor.GetTicketConfigurationInteractor
import com.vallazo.application.interactor.RetrieveChatConfigurationContract
import com.vallazo.application.interactor.RetrieveChatConfigurationInteractor
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract
import com.vallazo.application.interactor.RetrieveDiagnosticsPathInteractor
import com.vallazo.application.interactor.RetrieveUserConfigurationContract
import com.vallazo.application.interactor.RetrieveUserConfigurationInteractor
import com.vallazo.application.interactor.SendCommentsContract
import com.vallazo.application.interactor.SendCommentsInteractor
import com.vallazo.application.interactor.ValidatePhoneSupportContract
import com.vallazo.application.interactor.ValidatePhoneSupportInteractor
import com.vallazo.application.interactor.support.CreateSupportRequestContract
import com.vallazo.application.interactor.support.CreateSupportRequestInteractor
import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract
import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesInteractor
import com.vallazo.application.interactor.support.RetrieveIssuesContract
import com.vallazo.application.interactor.support.RetrieveIssuesInteractor
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.repository.ChatConfigurationRepository
import com.vallazo.application.value.validator.SupportRequestValidator
import dagger.Module
import dagger.Provides

@Module
class InteractorModule {

    /**
     * Clearing goes through DiagnosticsGateway, while reading the path goes through
     * DiagnosticsPathGateway. Both gateways are made over DiagnosticsPathProvider.
     */
    @Provides
    fun getClearDiagnosticsInteractor(diagnosticsGateway: DiagnosticsGateway): ClearDiagnosticsContract.Interactor =
        ClearDiagnosticsInteractor(diagnosticsGateway)

    @Provides
    fun getDiagnosticsPathInteractor(diagnosticsPathGateway: DiagnosticsPathGateway): RetrieveDiagnosticsPathContract.Interactor =
        RetrieveDiagnosticsPathInteractor(diagnosticsPathGateway)

    /**
     * Logs need both the diagnostics path and the header. The constructor receives them path
     * first, then header.
     */
    @Provides
    fun getLogsInteractor(diagnosticsPathGateway: DiagnosticsPathGateway, headerGateway: HeaderGateway): GetLogsContract.Interactor =
        GetLogsInteractor(diagnosticsPathGateway, headerGateway)

    /**
     * The contact-support phone entries come through ContactSupportGateway, which is bound as
     * DefaultContactSupportGateway.
     */
    @Provides
    fun provideRetrieveContactSupportPhoneEntriesInteractor(gateway: ContactSupportGateway): RetrieveContactSupportPhoneEntriesContract.Interactor =
        RetrieveContactSupportPhoneEntriesInteractor(gateway)

    /**
     * Four dependencies are passed in constructor order: the request gateway, the tags gateway
     * (which forwards getSupportNewTicketTag), the diagnostics-path gateway and the validator.
     */
    @Provides
    fun providesCreateSupportRequestInteractor(
        supportRequestGateway: SupportRequestGateway,
        supportTagsGateway: SupportTagsGateway,
        diagnosticsPathGateway: DiagnosticsPathGateway,
        supportRequestValidator: SupportRequestValidator
    ): CreateSupportRequestContract.Interactor =
        CreateSupportRequestInteractor(supportRequestGateway, supportTagsGateway, diagnosticsPathGateway, supportRequestValidator)

    /**
     * Ticket configuration uses the same diagnostics-path and support-tags gateways as the
     * create-request interactor.
     */
    @Provides
    fun providesGetTicketConfigurationInteractor(
        diagnosticsPathGateway: DiagnosticsPathGateway,
        supportTagsGateway: SupportTagsGateway
    ): GetTicketConfigurationContract.Interactor = GetTicketConfigurationInteractor(diagnosticsPathGateway, supportTagsGateway)

    /**
     * Despite the Contract in its name, this method provides the Interactor. Dagger matches
     * bindings by return type only, so the method name has no effect on injection.
     */
    @Provides
    fun providesRetrieveChatConfigurationContract(
        chatConfigurationRepository: ChatConfigurationRepository,
        userConfigurationGateway: UserConfigurationGateway
    ): RetrieveChatConfigurationContract.Interactor =
        RetrieveChatConfigurationInteractor(chatConfigurationRepository, userConfigurationGateway)

    @Provides
    fun providesRetrieveIssuesInteractor(issuesGateway: SupportIssuesGateway): RetrieveIssuesContract.Interactor =
        RetrieveIssuesInteractor(issuesGateway)

    /**
     * Whatever the method name says, this binding serves every injection of
     * RetrieveUserConfigurationContract.Interactor, because Dagger matches by return type.
     */
    @Provides
    fun providesRetrieveUserEmailInteractor(userConfigurationGateway: UserConfigurationGateway): RetrieveUserConfigurationContract.Interactor =
        RetrieveUserConfigurationInteractor(userConfigurationGateway)

    /**
     * The parameters here are listed diagnostics first, but the constructor takes the support
     * provider first and the diagnostics provider second. Keep that order if either signature
     * changes. These two providers come straight from ProviderModule, with no gateway in between.
     */
    @Provides
    fun providesSendCommentsInteractor(
        diagnosticsPathProvider: DiagnosticsPathProvider,
        supportProvider: ContactSupportProvider
    ): SendCommentsContract.Interactor = SendCommentsInteractor(supportProvider, diagnosticsPathProvider)

    /**
     * Validation reads through the phone-support gateway, which is bound as
     * ZendeskPhoneSupportGateway over PhoneSupportProvider.
     */
    @Provides
    fun providesValidatePhoneSupportInteractor(phoneSupportGateway: PhoneSupportGateway): ValidatePhoneSupportContract.Interactor =
        ValidatePhoneSupportInteractor(phoneSupportGateway)
}
