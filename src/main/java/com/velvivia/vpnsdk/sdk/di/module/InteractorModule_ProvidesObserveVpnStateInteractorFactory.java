/*
 * Provides ObserveVpnStateContract.Interactor by resolving an ExternalVpnStateGateway and passing
 * it to InteractorModule.providesObserveVpnStateInteractor. It holds the module and one provider
 * and calls both on each get(). Because the binding is unscoped, separate injections each receive
 * a new module result.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.state.ObserveVpnStateContract;
import com.velvivia.vpnsdk.domain.gateway.ExternalVpnStateGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean no caching is declared for this binding and no
 * qualifier applies to the gateway.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesObserveVpnStateInteractorFactory implements Factory<ObserveVpnStateContract.Interactor> {
  private final InteractorModule module;

  // Queried lazily, only inside get(). Constructing the factory never touches the gateway.
  private final Provider<ExternalVpnStateGateway> externalVpnStateGatewayProvider;

  public InteractorModule_ProvidesObserveVpnStateInteractorFactory(InteractorModule module,
      Provider<ExternalVpnStateGateway> externalVpnStateGatewayProvider) {
    this.module = module;
    this.externalVpnStateGatewayProvider = externalVpnStateGatewayProvider;
  }

  @Override
  public ObserveVpnStateContract.Interactor get() {
    // The gateway is fetched anew on each call and then passed through the static helper.
    return providesObserveVpnStateInteractor(module, externalVpnStateGatewayProvider.get());
  }

  // Used by the component for wiring. It simply stores the module and the gateway provider.
  public static InteractorModule_ProvidesObserveVpnStateInteractorFactory create(
      InteractorModule module,
      Provider<ExternalVpnStateGateway> externalVpnStateGatewayProvider) {
    return new InteractorModule_ProvidesObserveVpnStateInteractorFactory(module, externalVpnStateGatewayProvider);
  }

  public static ObserveVpnStateContract.Interactor providesObserveVpnStateInteractor(
      InteractorModule instance, ExternalVpnStateGateway externalVpnStateGateway) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesObserveVpnStateInteractor(externalVpnStateGateway));
  }
}
