/*
 * Produces the domain interactor that supplies a device unique id, for Dagger, combining a
 * DeviceUniqueIdRepository and a UuidGeneratorGateway through the module. Its output is itself a
 * dependency of the account-creation and WireGuard connect bindings, which take it through their
 * own providers. Each get() resolves both inputs, passes them to the module and rejects a null
 * result.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway;
import com.velvivia.vpnsdk.domain.interactor.GetDeviceUniqueIdDomainContract;
import com.velvivia.vpnsdk.domain.repository.DeviceUniqueIdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InteractorModule_ProvidesGetDeviceUniqueIdDomainInteractorFactory implements Factory<GetDeviceUniqueIdDomainContract.DomainInteractor> {
  private final InteractorModule module;

  /**
   * Handed to the module as its first argument.
   */
  private final Provider<DeviceUniqueIdRepository> deviceUniqueIdRepositoryProvider;

  /**
   * Handed to the module as its second argument, after the repository has been resolved.
   */
  private final Provider<UuidGeneratorGateway> uuidGeneratorGatewayProvider;

  public InteractorModule_ProvidesGetDeviceUniqueIdDomainInteractorFactory(InteractorModule module,
      Provider<DeviceUniqueIdRepository> deviceUniqueIdRepositoryProvider,
      Provider<UuidGeneratorGateway> uuidGeneratorGatewayProvider) {
    this.module = module;
    this.deviceUniqueIdRepositoryProvider = deviceUniqueIdRepositoryProvider;
    this.uuidGeneratorGatewayProvider = uuidGeneratorGatewayProvider;
  }

  @Override
  public GetDeviceUniqueIdDomainContract.DomainInteractor get() {
    // Repository first, then UUID gateway, in the order the arguments are evaluated; if the
    // repository provider throws, the gateway is never asked.
    return providesGetDeviceUniqueIdDomainInteractor(module, deviceUniqueIdRepositoryProvider.get(), uuidGeneratorGatewayProvider.get());
  }

  public static InteractorModule_ProvidesGetDeviceUniqueIdDomainInteractorFactory create(
      InteractorModule module,
      Provider<DeviceUniqueIdRepository> deviceUniqueIdRepositoryProvider,
      Provider<UuidGeneratorGateway> uuidGeneratorGatewayProvider) {
    // Same result as calling the constructor; this is the form the component uses for wiring.
    return new InteractorModule_ProvidesGetDeviceUniqueIdDomainInteractorFactory(module, deviceUniqueIdRepositoryProvider, uuidGeneratorGatewayProvider);
  }

  public static GetDeviceUniqueIdDomainContract.DomainInteractor providesGetDeviceUniqueIdDomainInteractor(
      InteractorModule module, DeviceUniqueIdRepository deviceUniqueIdRepository,
      UuidGeneratorGateway uuidGeneratorGateway) {
    // checkNotNullFromProvides makes a null module result fail immediately, so the interactors
    // that depend on this binding never receive null from it.
    return Preconditions.checkNotNullFromProvides(module.providesGetDeviceUniqueIdDomainInteractor(deviceUniqueIdRepository, uuidGeneratorGateway));
  }
}
