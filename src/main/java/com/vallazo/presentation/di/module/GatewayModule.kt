/*
 * Binds each application-layer gateway interface to an implementation. This is the layer between
 * the providers from ProviderModule and the interactors in InteractorModule. Five gateways are
 * anonymous objects that forward a single call to their provider. Three gateways wrap their
 * provider in a data-layer class. The support-request gateway takes no provider at all. None of
 * the bindings is scoped, so each injection builds a new gateway over the provider that Dagger
 * supplies at that moment.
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
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.data.gateway.DefaultContactSupportGateway
import com.vallazo.data.gateway.DefaultDiagnosticsGateway
import com.vallazo.data.gateway.ZendDeskSupportRequestGateway
import com.vallazo.data.gateway.ZendeskPhoneSupportGateway
import dagger.Module
import dagger.Provides

/**
 * The plain gateways hand on what their provider gives.
 */
@Module
class GatewayModule {

    @Provides
    fun provideSupportTagsGateway(supportTagsProvider: SupportTagsProvider): SupportTagsGateway =
        object : SupportTagsGateway {
            override fun getSupportNewTicketTag() = supportTagsProvider.getSupportNewTicketTag()
        }

    /**
     * DiagnosticsGateway is built from DiagnosticsPathProvider, the same provider type that
     * providesDiagnosticsPathGateway reads. ClearDiagnosticsInteractor receives this gateway.
     */
    @Provides
    fun providesClearDiagnosticsGateway(diagnosticsPathProvider: DiagnosticsPathProvider): DiagnosticsGateway =
        DefaultDiagnosticsGateway(diagnosticsPathProvider)

    @Provides
    fun providesContactSupportGateway(contactSupportProvider: ContactSupportProvider): ContactSupportGateway =
        DefaultContactSupportGateway(contactSupportProvider)

    @Provides
    fun providesDiagnosticsPathGateway(diagnosticsPathProvider: DiagnosticsPathProvider): DiagnosticsPathGateway =
        object : DiagnosticsPathGateway {
            // The two method names differ: getDiagnosticsPath returns the provider's
            // getDiagnostics() result unchanged.
            override fun getDiagnosticsPath() = diagnosticsPathProvider.getDiagnostics()
        }

    @Provides
    fun providesHeaderGateway(headerProvider: HeaderProvider): HeaderGateway =
        object : HeaderGateway {
            override fun getHeader() = headerProvider.getHeader()
        }

    @Provides
    fun providesPhoneSupportGateway(phoneSupportProvider: PhoneSupportProvider): PhoneSupportGateway =
        ZendeskPhoneSupportGateway(phoneSupportProvider)

    @Provides
    fun providesSupportIssuesGateway(issuesProvider: SupportIssuesProvider): SupportIssuesGateway =
        object : SupportIssuesGateway {
            override fun getSupportIssues() = issuesProvider.getSupportIssues()
        }

    /**
     * This is the only gateway with no injected dependency, so a plain new instance is returned.
     */
    @Provides
    fun providesSupportRequestGateway(): SupportRequestGateway = ZendDeskSupportRequestGateway()

    /**
     * This gateway is consumed by both the chat-configuration interactor and the
     * user-configuration interactor.
     */
    @Provides
    fun providesUserConfigurationGateway(userConfigurationProvider: UserConfigurationProvider): UserConfigurationGateway =
        object : UserConfigurationGateway {
            override fun getUserConfiguration() = userConfigurationProvider.getUserConfiguration()
        }
}
