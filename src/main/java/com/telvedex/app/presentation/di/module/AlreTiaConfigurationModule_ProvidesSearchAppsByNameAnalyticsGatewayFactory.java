/*
 * Supplies AnalyticsGateway instances for SearchAppsByNameContract events to a Dagger graph
 * through AlreTiaConfigurationModule. The factory holds the module and a FirebaseAnalytics
 * provider. Each get resolves FirebaseAnalytics, then the static method asks the module for the
 * gateway and rejects a null result. The static method can also be called directly with a module
 * instance and an already-resolved FirebaseAnalytics.
 */
package com.telvedex.app.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.vallazo.alretia.application.interactor.SearchAppsByNameContract;
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaConfigurationModule_ProvidesSearchAppsByNameAnalyticsGatewayFactory implements Factory<AnalyticsGateway<SearchAppsByNameContract.Event>> {
  private final AlreTiaConfigurationModule module;

  /**
   * Left unresolved until get, so FirebaseAnalytics is only obtained when a gateway is actually
   * requested.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AlreTiaConfigurationModule_ProvidesSearchAppsByNameAnalyticsGatewayFactory(
      AlreTiaConfigurationModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<SearchAppsByNameContract.Event> get() {
    return providesSearchAppsByNameAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static AlreTiaConfigurationModule_ProvidesSearchAppsByNameAnalyticsGatewayFactory create(
      AlreTiaConfigurationModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AlreTiaConfigurationModule_ProvidesSearchAppsByNameAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway<SearchAppsByNameContract.Event> providesSearchAppsByNameAnalyticsGateway(
      AlreTiaConfigurationModule instance, FirebaseAnalytics firebaseAnalytics) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.providesSearchAppsByNameAnalyticsGateway(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
