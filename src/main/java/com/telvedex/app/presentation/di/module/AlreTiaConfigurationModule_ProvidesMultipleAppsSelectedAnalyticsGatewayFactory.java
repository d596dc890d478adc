/*
 * Supplies AnalyticsGateway instances for MultipleAppsSelectedContract events to a Dagger graph
 * through AlreTiaConfigurationModule. It follows the same path as the other event-gateway bindings
 * in this package: get resolves FirebaseAnalytics from its provider, then the static method hands
 * it to the module and rejects a null result. Only the event type and the module method called
 * differ.
 */
package com.telvedex.app.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.vallazo.alretia.application.interactor.MultipleAppsSelectedContract;
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaConfigurationModule_ProvidesMultipleAppsSelectedAnalyticsGatewayFactory implements Factory<AnalyticsGateway<MultipleAppsSelectedContract.Event>> {
  private final AlreTiaConfigurationModule module;

  /**
   * Resolved lazily inside each get, so building the factory does not require FirebaseAnalytics to
   * be available yet.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AlreTiaConfigurationModule_ProvidesMultipleAppsSelectedAnalyticsGatewayFactory(
      AlreTiaConfigurationModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<MultipleAppsSelectedContract.Event> get() {
    return providesMultipleAppsSelectedAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static AlreTiaConfigurationModule_ProvidesMultipleAppsSelectedAnalyticsGatewayFactory create(
      AlreTiaConfigurationModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AlreTiaConfigurationModule_ProvidesMultipleAppsSelectedAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway<MultipleAppsSelectedContract.Event> providesMultipleAppsSelectedAnalyticsGateway(
      AlreTiaConfigurationModule instance, FirebaseAnalytics firebaseAnalytics) {
    // The module builds the gateway from the given FirebaseAnalytics; a null return triggers a
    // NullPointerException with this message rather than a null binding.
    return Preconditions.checkNotNull(instance.providesMultipleAppsSelectedAnalyticsGateway(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
