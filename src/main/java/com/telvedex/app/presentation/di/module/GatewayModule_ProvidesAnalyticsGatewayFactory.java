/*
 * Supplies the application-layer AnalyticsGateway by passing a FirebaseAnalytics instance, fetched
 * from its provider on each request, to GatewayModule.providesAnalyticsGateway and rejecting a
 * null result.
 */
package com.telvedex.app.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvedex.app.application.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesAnalyticsGatewayFactory implements Factory<AnalyticsGateway> {
  private final GatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public GatewayModule_ProvidesAnalyticsGatewayFactory(
      GatewayModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway get() {
    // The FirebaseAnalytics provider is queried on every call, so this factory keeps no instance
    // of its own and each get() runs the module method again.
    return providesAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static GatewayModule_ProvidesAnalyticsGatewayFactory create(GatewayModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new GatewayModule_ProvidesAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway providesAnalyticsGateway(GatewayModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so it never reaches the consumer.
    return Preconditions.checkNotNull(instance.providesAnalyticsGateway(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
