/*
 * The app implements this interface to give the support module its data and callbacks. Each getter
 * returns one provider interface, and the module asks for each provider separately. Several
 * gateway interfaces in the module declare methods with the same shapes as these providers, such
 * as the support issues list and the header string.
 */
package com.vallazo.implementation

import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.UserConfigurationProvider

/**
 * What the app hands the support module: one provider of each kind.
 */
interface ExternalProviderLocator {
    fun getSupportTagsProvider(): SupportTagsProvider
    fun getPhoneSupportProvider(): PhoneSupportProvider
    fun getSupportIssuesProvider(): SupportIssuesProvider
    /**
     * This one provider serves both reading the support phone numbers and sending comments.
     */
    fun getContactSupportProvider(): ContactSupportProvider
    /**
     * Every analytics event method on the returned provider returns a Completable, so callers can
     * subscribe to find out when reporting finishes.
     */
    fun getAnalyticsProvider(): AnalyticsProvider
    fun getDiagnosticsProvider(): DiagnosticsPathProvider
    fun getUserConfigurationProvider(): UserConfigurationProvider
    /**
     * The header arrives as a Single of String.
     */
    fun getHeaderProvider(): HeaderProvider
}
