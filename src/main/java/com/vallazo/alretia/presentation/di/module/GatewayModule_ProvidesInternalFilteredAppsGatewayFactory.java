/*
 * Three stored references feed one call. get() resolves both providers, then the static helper
 * passes the module, the AlreTiaProvider and the Resources to
 * GatewayModule.providesInternalFilteredAppsGateway and checks the result for null. Code that
 * already holds both inputs can call the static helper directly and skip the Provider lookups.
 */
package com.vallazo.alretia.presentation.di.module;

import android.content.res.Resources;

import com.vallazo.alretia.application.provider.AlreTiaProvider;
import com.vallazo.alretia.application.provider.gateway.InternalFilteredAppsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the InternalFilteredAppsGateway from a AlreTiaProvider and Resources. Both are looked
 * up only when get() runs, so constructing this factory never touches them.
 */
public final class GatewayModule_ProvidesInternalFilteredAppsGatewayFactory implements Factory<InternalFilteredAppsGateway> {
  private final GatewayModule module;

  /**
   * Despite the name, this holds a Provider of AlreTiaProvider. get() calls get() on it to obtain
   * the AlreTiaProvider value itself.
   */
  private final Provider<AlreTiaProvider> alreTiaProvider;

  private final Provider<Resources> resourcesProvider;

  public GatewayModule_ProvidesInternalFilteredAppsGatewayFactory(GatewayModule module,
      Provider<AlreTiaProvider> alreTiaProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static GatewayModule_ProvidesInternalFilteredAppsGatewayFactory create(
      GatewayModule module, Provider<AlreTiaProvider> alreTiaProvider,
      Provider<Resources> resourcesProvider) {
    return new GatewayModule_ProvidesInternalFilteredAppsGatewayFactory(module, alreTiaProvider, resourcesProvider);
  }

  public static InternalFilteredAppsGateway providesInternalFilteredAppsGateway(
      GatewayModule instance, AlreTiaProvider alreTiaProvider, Resources resources) {
    // A null gateway from the module throws NullPointerException; a non-null one is returned as
    // is.
    return Preconditions.checkNotNull(instance.providesInternalFilteredAppsGateway(alreTiaProvider, resources), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InternalFilteredAppsGateway get() {
    // Java evaluates arguments left to right, so alreTiaProvider is resolved before
    // resourcesProvider.
    return providesInternalFilteredAppsGateway(module, alreTiaProvider.get(), resourcesProvider.get());
  }
}
