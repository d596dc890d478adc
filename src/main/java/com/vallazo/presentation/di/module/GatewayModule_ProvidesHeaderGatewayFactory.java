/*
 * Supplies a HeaderGateway by passing a HeaderProvider to GatewayModule.providesHeaderGateway. A
 * caller either builds the factory once through create and then calls get for each instance, or
 * calls the static providesHeaderGateway with a HeaderProvider it already has. Both paths end in
 * the same null-checked module call.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.HeaderGateway;
import com.vallazo.application.provider.HeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesHeaderGatewayFactory implements Factory<HeaderGateway> {
  private final GatewayModule module;

  private final Provider<HeaderProvider> headerProvider;

  public GatewayModule_ProvidesHeaderGatewayFactory(GatewayModule module,
      Provider<HeaderProvider> headerProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
  }

  @Override
  public HeaderGateway get() {
    // The HeaderProvider is looked up again on every call, and the module method runs each time,
    // since this class stores no result.
    return providesHeaderGateway(module, headerProvider.get());
  }

  public static GatewayModule_ProvidesHeaderGatewayFactory create(GatewayModule module,
      Provider<HeaderProvider> headerProvider) {
    return new GatewayModule_ProvidesHeaderGatewayFactory(module, headerProvider);
  }

  public static HeaderGateway providesHeaderGateway(GatewayModule instance,
      HeaderProvider headerProvider) {
    // If the module method returns null, a NullPointerException is thrown here, before the value
    // reaches whatever asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesHeaderGateway(headerProvider));
  }
}
