/*
 * Supplies AnalyticsGateway instances for ApplyFilterToAppsContract events to a Dagger graph by
 * delegating to AlreTiaConfigurationModule. The factory is built through create or the constructor
 * with the module and a FirebaseAnalytics provider. Each get pulls a FirebaseAnalytics from that
 * provider and passes it, with the module, to the static method, which calls the module and
 * rejects a null result.
 */
package com.telvedex.app.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.vallazo.alretia.application.interactor.ApplyFilterToAppsContract;
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaConfigurationModule_ProvidesApplyFilterToAppsAnalyticsGatewayFactory implements Factory<AnalyticsGateway<ApplyFilterToAppsContract.Event>> {
  private final AlreTiaConfigurationModule module;

  /**
   * Read only inside get, so no FirebaseAnalytics is resolved when the factory is built, only when
   * a gateway is requested.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AlreTiaConfigurationModule_ProvidesApplyFilterToAppsAnalyticsGatewayFactory(
      AlreTiaConfigurationModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<ApplyFilterToAppsContract.Event> get() {
    return providesApplyFilterToAppsAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static AlreTiaConfigurationModule_ProvidesApplyFilterToAppsAnalyticsGatewayFactory create(
      AlreTiaConfigurationModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AlreTiaConfigurationModule_ProvidesApplyFilterToAppsAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway<ApplyFilterToAppsContract.Event> providesApplyFilterToAppsAnalyticsGateway(
      AlreTiaConfigurationModule instance, FirebaseAnalytics firebaseAnalytics) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message, so consumers never see a null gateway.
    return Preconditions.checkNotNull(instance.providesApplyFilterToAppsAnalyticsGateway(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
