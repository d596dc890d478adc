package com.telvedex.provider

import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.implementation.ExternalProviderLocator

/**
 * Default implementation for external providers locator.
 *
 * In case of adding provider to locator there are some steps developer
 * has to follow. Provider has to be added as a parameter in LocalExternalProviderLocator
 * constructor, then it has to implement method specified in
 * com.vallazo.implementation.ExternalProviderLocator interface i.e:
 *
 *     override fun getSupportTagsProvider() = supportTagsProvider
 */
class LocalExternalProviderLocator(private val analyticsProvider: AnalyticsProvider,
                                   private val diagnosticsProvider: DiagnosticsPathProvider,
                                   private val supportTagsProvider: SupportTagsProvider,
                                   private val supportIssueProvider: SupportIssuesProvider,
                                   private val contactSupportProvider: ContactSupportProvider,
                                   private val phoneSupportProvider: PhoneSupportProvider,
                                   private val userConfigurationProvider: UserConfigurationProvider,
                                   private val headerProvider: HeaderProvider): ExternalProviderLocator {


    /**
     * Each getter returns the instance passed to the constructor, unchanged, on every call;
     * nothing is created or cached here.
     */
    override fun getSupportTagsProvider() = supportTagsProvider

    override fun getPhoneSupportProvider() = phoneSupportProvider

    /**
     * The constructor parameter is named supportIssueProvider, singular, while the getter uses the
     * plural.
     */
    override fun getSupportIssuesProvider() = supportIssueProvider

    override fun getContactSupportProvider() = contactSupportProvider

    override fun getAnalyticsProvider() = analyticsProvider

    /**
     * The diagnostics getter hands out the DiagnosticsPathProvider stored under the name
     * diagnosticsProvider.
     */
    override fun getDiagnosticsProvider() = diagnosticsProvider

    override fun getUserConfigurationProvider() = userConfigurationProvider

    override fun getHeaderProvider() = headerProvider
}
