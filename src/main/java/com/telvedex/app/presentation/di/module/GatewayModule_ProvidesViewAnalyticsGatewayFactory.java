/*
 * Supplies an AnalyticsGateway typed to ViewAnalyticsContract.Event, taken from the domain
 * analytics package. It is a different type from the untyped application-layer AnalyticsGateway
 * built by providesAnalyticsGateway. A FirebaseAnalytics instance from its provider is passed to
 * GatewayModule.providesViewAnalyticsGateway, and a null result is rejected.
 */
package com.telvedex.app.presentation.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract;
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type argument is part of the binding key, so only consumers that request AnalyticsGateway of
 * ViewAnalyticsContract.Event match this factory's type.
 */
public final class GatewayModule_ProvidesViewAnalyticsGatewayFactory implements Factory<AnalyticsGateway<ViewAnalyticsContract.Event>> {
  private final GatewayModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public GatewayModule_ProvidesViewAnalyticsGatewayFactory(GatewayModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsGateway<ViewAnalyticsContract.Event> get() {
    // FirebaseAnalytics is resolved on each call, and the module method runs again each time.
    return providesViewAnalyticsGateway(module, firebaseAnalyticsProvider.get());
  }

  public static GatewayModule_ProvidesViewAnalyticsGatewayFactory create(GatewayModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new GatewayModule_ProvidesViewAnalyticsGatewayFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsGateway<ViewAnalyticsContract.Event> providesViewAnalyticsGateway(
      GatewayModule instance, FirebaseAnalytics firebaseAnalytics) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesViewAnalyticsGateway(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
