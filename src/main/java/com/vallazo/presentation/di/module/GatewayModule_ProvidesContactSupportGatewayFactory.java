/*
 * Builds a ContactSupportGateway by handing a ContactSupportProvider to
 * GatewayModule.providesContactSupportGateway. get() resolves the provider and then asks the
 * module, while the static method accepts a provider the caller already resolved.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.ContactSupportGateway;
import com.vallazo.application.provider.ContactSupportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayModule_ProvidesContactSupportGatewayFactory implements Factory<ContactSupportGateway> {
  private final GatewayModule module;

  /**
   * Wrapped in a Provider so the dependency is fetched per get() instead of being fixed when the
   * factory is created.
   */
  private final Provider<ContactSupportProvider> contactSupportProvider;

  public GatewayModule_ProvidesContactSupportGatewayFactory(GatewayModule module,
      Provider<ContactSupportProvider> contactSupportProvider) {
    this.module = module;
    this.contactSupportProvider = contactSupportProvider;
  }

  @Override
  public ContactSupportGateway get() {
    return providesContactSupportGateway(module, contactSupportProvider.get());
  }

  public static GatewayModule_ProvidesContactSupportGatewayFactory create(GatewayModule module,
      Provider<ContactSupportProvider> contactSupportProvider) {
    return new GatewayModule_ProvidesContactSupportGatewayFactory(module, contactSupportProvider);
  }

  public static ContactSupportGateway providesContactSupportGateway(GatewayModule instance,
      ContactSupportProvider contactSupportProvider) {
    // A null gateway from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesContactSupportGateway(contactSupportProvider));
  }
}
