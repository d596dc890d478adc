/*
 * Every provider except the resources wrapper and the device-tag provider comes straight from the
 * ExternalProviderLocator passed to the constructor. The module does not cache those providers, so
 * what each injection gets is whatever the locator returns on that call. The results feed the
 * gateway, interactor, repository and presenter modules.
 */
package com.vallazo.presentation.di.module

import android.content.res.Resources
import android.os.Build
import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.TagInformationProvider
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.implementation.CustomResourcesProvider
import com.vallazo.implementation.ExternalProviderLocator
import dagger.Module
import dagger.Provides
import io.reactivex.Single

/**
 * The app's providers, as the locator handed to ZenDeskModule.Configure.init gives them, and the
 * module's own device tags and resources.
 */
@Module
class ProviderModule(private val externalProviderLocator: ExternalProviderLocator) {

    @Provides
    fun providesAnalyticsProvider(): AnalyticsProvider = externalProviderLocator.getAnalyticsProvider()

    @Provides
    fun providesContactSupportProvider(): ContactSupportProvider = externalProviderLocator.getContactSupportProvider()

    /**
     * This wraps the Resources supplied by AppModule, and a new wrapper is made for each
     * injection.
     */
    @Provides
    fun providesCustomResourcesProvider(resources: Resources): CustomResourcesProvider = CustomResourcesProvider(resources)

    @Provides
    fun providesHeaderProvider(): HeaderProvider = externalProviderLocator.getHeaderProvider()

    @Provides
    fun providesIssuesProvider(): SupportIssuesProvider = externalProviderLocator.getSupportIssuesProvider()

    /**
     * This one DiagnosticsPathProvider binding is what both diagnostics gateways and
     * SendCommentsInteractor are built from.
     */
    @Provides
    fun providesLogProvider(): DiagnosticsPathProvider = externalProviderLocator.getDiagnosticsProvider()

    @Provides
    fun providesPhoneSupportProvider(): PhoneSupportProvider = externalProviderLocator.getPhoneSupportProvider()

    @Provides
    fun providesSupportTagsProvider(): SupportTagsProvider = externalProviderLocator.getSupportTagsProvider()

    /**
     * Device tags are read from android.os.Build and wrapped in Single.just, so each value is read
     * when the method is called, not when the Single is subscribed.
     */
    @Provides
    fun providesTagProvider(): TagInformationProvider = object : TagInformationProvider {
        override fun getDeviceBrand(): Single<String> = Single.just(Build.BRAND)
        override fun getDeviceModel(): Single<String> = Single.just(Build.MODEL)
        // For example, when Build.VERSION.RELEASE is "13", the platform identifier is
        // "android_13".
        override fun getPlatformIdentifier(): Single<String> = Single.just("android_" + Build.VERSION.RELEASE)
    }

    @Provides
    fun providesUserConfigurationProvider(): UserConfigurationProvider = externalProviderLocator.getUserConfigurationProvider()
}
