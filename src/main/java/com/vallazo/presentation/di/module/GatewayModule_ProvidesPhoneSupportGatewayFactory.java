/*
 * Supplies a PhoneSupportGateway by handing a PhoneSupportProvider to
 * GatewayModule.providesPhoneSupportGateway. The module and the provider handle are fixed at
 * construction, and get resolves the handle and then delegates to the static
 * providesPhoneSupportGateway. Code that already holds a PhoneSupportProvider can call that static
 * method directly and skip the factory.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.PhoneSupportGateway;
import com.vallazo.application.provider.PhoneSupportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesPhoneSupportGatewayFactory implements Factory<PhoneSupportGateway> {
  private final GatewayModule module;

  private final Provider<PhoneSupportProvider> phoneSupportProvider;

  public GatewayModule_ProvidesPhoneSupportGatewayFactory(GatewayModule module,
      Provider<PhoneSupportProvider> phoneSupportProvider) {
    this.module = module;
    this.phoneSupportProvider = phoneSupportProvider;
  }

  @Override
  public PhoneSupportGateway get() {
    // Nothing is cached here, so each call asks the provider again and makes a new call to the
    // module.
    return providesPhoneSupportGateway(module, phoneSupportProvider.get());
  }

  public static GatewayModule_ProvidesPhoneSupportGatewayFactory create(GatewayModule module,
      Provider<PhoneSupportProvider> phoneSupportProvider) {
    return new GatewayModule_ProvidesPhoneSupportGatewayFactory(module, phoneSupportProvider);
  }

  public static PhoneSupportGateway providesPhoneSupportGateway(GatewayModule instance,
      PhoneSupportProvider phoneSupportProvider) {
    // A null from the module triggers a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneSupportGateway(phoneSupportProvider));
  }
}
