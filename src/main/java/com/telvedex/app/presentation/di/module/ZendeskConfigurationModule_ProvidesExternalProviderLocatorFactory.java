/*
 * Builds an ExternalProviderLocator for Dagger by resolving eight injected dependencies and
 * passing them, together with the module, to
 * ZendeskConfigurationModule.providesExternalProviderLocator. The constructor and create() only
 * store the module and the providers, so nothing is resolved until get() runs. Each get() call
 * pulls one value from every Provider in a fixed order and delegates to the static
 * providesExternalProviderLocator, which rejects a null result.
 */
package com.telvedex.app.presentation.di.module;

import com.vallazo.application.provider.AnalyticsProvider;
import com.vallazo.application.provider.ContactSupportProvider;
import com.vallazo.application.provider.DiagnosticsPathProvider;
import com.vallazo.application.provider.HeaderProvider;
import com.vallazo.application.provider.PhoneSupportProvider;
import com.vallazo.application.provider.SupportIssuesProvider;
import com.vallazo.application.provider.SupportTagsProvider;
import com.vallazo.application.provider.UserConfigurationProvider;
import com.vallazo.implementation.ExternalProviderLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskConfigurationModule_ProvidesExternalProviderLocatorFactory implements Factory<ExternalProviderLocator> {
  /**
   * The module whose method builds the locator, shared by every get() call; if it is null, get()
   * fails with NullPointerException.
   */
  private final ZendeskConfigurationModule module;

  /**
   * Despite its name, this field supplies the DiagnosticsPathProvider, which becomes the first
   * dependency argument of the module method.
   */
  private final Provider<DiagnosticsPathProvider> logProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SupportTagsProvider> localSupportTagsProvider;

  private final Provider<SupportIssuesProvider> supportIssuesProvider;

  private final Provider<ContactSupportProvider> contactSupportProvider;

  private final Provider<PhoneSupportProvider> phoneSupportProvider;

  private final Provider<UserConfigurationProvider> userConfigurationProvider;

  private final Provider<HeaderProvider> headerProvider;

  /**
   * Only stores references and calls no provider, so constructing the factory resolves nothing;
   * the parameter order matches the argument order used in get().
   */
  public ZendeskConfigurationModule_ProvidesExternalProviderLocatorFactory(
      ZendeskConfigurationModule module, Provider<DiagnosticsPathProvider> logProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SupportTagsProvider> localSupportTagsProvider,
      Provider<SupportIssuesProvider> supportIssuesProvider,
      Provider<ContactSupportProvider> contactSupportProvider,
      Provider<PhoneSupportProvider> phoneSupportProvider,
      Provider<UserConfigurationProvider> userConfigurationProvider,
      Provider<HeaderProvider> headerProvider) {
    this.module = module;
    this.logProvider = logProvider;
    this.analyticsProvider = analyticsProvider;
    this.localSupportTagsProvider = localSupportTagsProvider;
    this.supportIssuesProvider = supportIssuesProvider;
    this.contactSupportProvider = contactSupportProvider;
    this.phoneSupportProvider = phoneSupportProvider;
    this.userConfigurationProvider = userConfigurationProvider;
    this.headerProvider = headerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in order from
   * logProvider to headerProvider before the module runs. If one of them throws, the later ones
   * are never asked and the module method is not called. Each call resolves the providers again
   * and calls the module again.
   */
  @Override
  public ExternalProviderLocator get() {
    return providesExternalProviderLocator(module, logProvider.get(), analyticsProvider.get(), localSupportTagsProvider.get(), supportIssuesProvider.get(), contactSupportProvider.get(), phoneSupportProvider.get(), userConfigurationProvider.get(), headerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments in the same order.
   */
  public static ZendeskConfigurationModule_ProvidesExternalProviderLocatorFactory create(
      ZendeskConfigurationModule module, Provider<DiagnosticsPathProvider> logProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SupportTagsProvider> localSupportTagsProvider,
      Provider<SupportIssuesProvider> supportIssuesProvider,
      Provider<ContactSupportProvider> contactSupportProvider,
      Provider<PhoneSupportProvider> phoneSupportProvider,
      Provider<UserConfigurationProvider> userConfigurationProvider,
      Provider<HeaderProvider> headerProvider) {
    return new ZendeskConfigurationModule_ProvidesExternalProviderLocatorFactory(module, logProvider, analyticsProvider, localSupportTagsProvider, supportIssuesProvider, contactSupportProvider, phoneSupportProvider, userConfigurationProvider, headerProvider);
  }

  /**
   * Can be called without a factory instance when the values are already resolved. It forwards
   * them unchanged, with the UserConfigurationProvider passed under the name oidProvider. A null
   * result from the module throws NullPointerException with the quoted message.
   */
  public static ExternalProviderLocator providesExternalProviderLocator(
      ZendeskConfigurationModule instance, DiagnosticsPathProvider diagnosticsPathProvider,
      AnalyticsProvider analyticsProvider, SupportTagsProvider supportTags,
      SupportIssuesProvider supportIssues, ContactSupportProvider contactSupport,
      PhoneSupportProvider phoneSupportProvider, UserConfigurationProvider oidProvider,
      HeaderProvider headerProvider) {
    return Preconditions.checkNotNull(instance.providesExternalProviderLocator(diagnosticsPathProvider, analyticsProvider, supportTags, supportIssues, contactSupport, phoneSupportProvider, oidProvider, headerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
