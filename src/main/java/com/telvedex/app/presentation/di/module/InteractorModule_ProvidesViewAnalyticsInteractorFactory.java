/*
 * Supplies a ViewAnalyticsContract.Interactor from an AnalyticsGateway typed for
 * ViewAnalyticsContract.Event. The factory stores the module and the gateway Provider. Each get()
 * resolves the gateway and passes it through the static providesViewAnalyticsInteractor to
 * InteractorModule, which must not return null.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.analytics.ViewAnalyticsContract;
import com.telvedex.app.domain.gateway.analytics.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesViewAnalyticsInteractorFactory implements Factory<ViewAnalyticsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Because the Provider is parameterized by ViewAnalyticsContract.Event, only a gateway for that
   * event type can be passed in.
   */
  private final Provider<AnalyticsGateway<ViewAnalyticsContract.Event>> analyticsGatewayProvider;

  public InteractorModule_ProvidesViewAnalyticsInteractorFactory(InteractorModule module,
      Provider<AnalyticsGateway<ViewAnalyticsContract.Event>> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public ViewAnalyticsContract.Interactor get() {
    // The gateway is read from its Provider on every call.
    return providesViewAnalyticsInteractor(module, analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesViewAnalyticsInteractorFactory create(
      InteractorModule module,
      Provider<AnalyticsGateway<ViewAnalyticsContract.Event>> analyticsGatewayProvider) {
    return new InteractorModule_ProvidesViewAnalyticsInteractorFactory(module, analyticsGatewayProvider);
  }

  public static ViewAnalyticsContract.Interactor providesViewAnalyticsInteractor(
      InteractorModule instance,
      AnalyticsGateway<ViewAnalyticsContract.Event> analyticsGateway) {
    // A null module result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesViewAnalyticsInteractor(analyticsGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
