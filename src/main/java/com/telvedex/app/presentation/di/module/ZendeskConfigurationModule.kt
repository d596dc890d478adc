/*
 * Maps the support library's provider interfaces onto the app's own classes and gathers them into
 * one ExternalProviderLocator, together with the fixed support address and Zendesk account values.
 * The inputs come from elsewhere in the graph: Context and Application from AppModule, Gson for
 * the phone entries, LogBackUtil for diagnostics, the app AnalyticsGateway for analytics, and
 * GetAccountEmailContract's interactor for the user configuration provider. Every binding is
 * unscoped, so each request builds new provider objects.
 */
package com.telvedex.app.presentation.di.module

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.telvedex.R
import com.telvedex.app.application.gateway.AnalyticsGateway
import com.telvedex.app.application.interactor.authentication.GetAccountEmailContract
import com.telvedex.provider.AnswersBaseZendeskAnalyticsProvider
import com.telvedex.provider.LocalExternalProviderLocator
import com.telvedex.provider.LocalHeaderProvider
import com.telvedex.provider.LocalPhoneSupportProvider
import com.telvedex.provider.LocalSupportIssuesProvider
import com.telvedex.provider.LocalSupportTagsProvider
import com.telvedex.provider.LocalUserConfigurationProvider
import com.telvedex.provider.LogBackZendeskLogProvider
import com.telvedex.utilities.LogBackUtil
import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.data.provider.DefaultContactSupportProvider
import com.vallazo.implementation.ExternalProviderLocator
import com.vallazo.implementation.value.EmailSupportConfiguration
import com.vallazo.implementation.value.ZendeskData
import dagger.Module
import dagger.Provides

/**
 * What the support (Zendesk) module is configured with: the app's providers, the support address
 * and the Zendesk account.
 */
@Module
class ZendeskConfigurationModule {

    /**
     * The phone entries are one string resource, handed to DefaultContactSupportProvider together
     * with the Gson that AppModule provides.
     */
    @Provides
    fun provideContactSupportNumbers(application: Application, gson: Gson): ContactSupportProvider =
        DefaultContactSupportProvider(application.getString(R.string.contact_support_phone_entries), gson)

    /**
     * The Context is the Application, so issues come from application resources.
     */
    @Provides
    fun provideIssueProvider(context: Context): SupportIssuesProvider = LocalSupportIssuesProvider(context.resources)

    /**
     * Sends the support library's analytics through the app's own AnalyticsGateway.
     */
    @Provides
    fun providesAnalyticsProvider(analyticsGateway: AnalyticsGateway): AnalyticsProvider =
        AnswersBaseZendeskAnalyticsProvider(analyticsGateway)

    @Provides
    fun providesDeviceInfoProvider(): HeaderProvider = LocalHeaderProvider()

    @Provides
    fun providesEmailSupportConfiguration(): EmailSupportConfiguration =
        EmailSupportConfiguration(SUPPORT_URL, SUPPORT_EMAIL)

    /**
     * The constructor takes analyticsProvider before diagnosticsPathProvider, while this signature
     * lists them the other way round. The first two arguments are therefore swapped on purpose,
     * and the rest pass through in order.
     */
    @Provides
    fun providesExternalProviderLocator(
        diagnosticsPathProvider: DiagnosticsPathProvider,
        analyticsProvider: AnalyticsProvider,
        supportTags: SupportTagsProvider,
        supportIssues: SupportIssuesProvider,
        contactSupport: ContactSupportProvider,
        phoneSupportProvider: PhoneSupportProvider,
        oidProvider: UserConfigurationProvider,
        headerProvider: HeaderProvider
    ): ExternalProviderLocator = LocalExternalProviderLocator(
        analyticsProvider,
        diagnosticsPathProvider,
        supportTags,
        supportIssues,
        contactSupport,
        phoneSupportProvider,
        oidProvider,
        headerProvider
    )

    /**
     * LogBackUtil comes from AppModule, rooted at the app's files directory.
     */
    @Provides
    fun providesLogProvider(logBackUtil: LogBackUtil): DiagnosticsPathProvider = LogBackZendeskLogProvider(logBackUtil)

    @Provides
    fun providesPhoneSupportProvider(context: Context): PhoneSupportProvider = LocalPhoneSupportProvider(context.resources)

    @Provides
    fun providesSupportTags(context: Context): SupportTagsProvider = LocalSupportTagsProvider(context)

    /**
     * Builds the support library's user configuration from the account email interactor.
     */
    @Provides
    fun providesUserConfigurationProvider(getAccountEmailInteractor: GetAccountEmailContract.Interactor): UserConfigurationProvider =
        LocalUserConfigurationProvider(getAccountEmailInteractor)

    /**
     * Dagger keys bindings by type, so this is the graph's only unqualified String. Any String
     * injected without a qualifier gets this chat tag prefix.
     */
    @Provides
    fun providesZendeskChatTag(context: Context): String = context.getString(R.string.zendesk_chat_tag_prefix)

    /**
     * The arguments go in this order: Zendesk URL, application id, OAuth client id, chat account
     * key.
     */
    @Provides
    fun providesZendeskData(): ZendeskData = ZendeskData(ZENDESK_URL, ZENDESK_APPLICATION_ID, ZENDESK_OAUTH_CLIENT_ID, ZENDESK_CHAT_ACCOUNT_KEY)

    /**
     * The only unqualified List<String> binding. The string-array resource is copied into a List
     * for the support library.
     */
    @Provides
    fun providesZendeskDepartmentList(context: Context): List<String> =
        context.resources.getStringArray(R.array.zendesk_departments).toList()
}

/**
 * The URL and address below go to EmailSupportConfiguration in that order. The four constants
 * after them go to ZendeskData.
 */
private const val SUPPORT_URL = "https://support.provider.example"
private const val SUPPORT_EMAIL = "support@provider.example"
private const val ZENDESK_URL = "https://provider.zendesk.example"
private const val ZENDESK_APPLICATION_ID = "telvedex-android"
private const val ZENDESK_OAUTH_CLIENT_ID = "mobile_sdk_client_telvedex"
private const val ZENDESK_CHAT_ACCOUNT_KEY = "telvedex-chat"
