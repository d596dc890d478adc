/*
 * Supplies an AnalyticsProvider to a Dagger graph by having ZendeskConfigurationModule wrap an
 * AnalyticsGateway. Here the gateway type comes from com.telvedex.app.application.gateway, not the
 * domain.gateway.analytics package used by the event-gateway bindings. It is also taken as a raw
 * type. Each get resolves the gateway, then the static method passes it to the module and rejects
 * null.
 */
package com.telvedex.app.presentation.di.module;

import com.vallazo.application.provider.AnalyticsProvider;
import com.telvedex.app.application.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskConfigurationModule_ProvidesAnalyticsProviderFactory implements Factory<AnalyticsProvider> {
  private final ZendeskConfigurationModule module;

  /**
   * The gateway is taken from this provider on each get, so the factory itself holds no gateway
   * instance.
   */
  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public ZendeskConfigurationModule_ProvidesAnalyticsProviderFactory(
      ZendeskConfigurationModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public AnalyticsProvider get() {
    return providesAnalyticsProvider(module, analyticsGatewayProvider.get());
  }

  public static ZendeskConfigurationModule_ProvidesAnalyticsProviderFactory create(
      ZendeskConfigurationModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new ZendeskConfigurationModule_ProvidesAnalyticsProviderFactory(module, analyticsGatewayProvider);
  }

  public static AnalyticsProvider providesAnalyticsProvider(ZendeskConfigurationModule instance,
      AnalyticsGateway analyticsGateway) {
    // A null AnalyticsProvider from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAnalyticsProvider(analyticsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
