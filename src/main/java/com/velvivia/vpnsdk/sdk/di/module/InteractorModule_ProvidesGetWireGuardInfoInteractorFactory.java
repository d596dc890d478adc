/*
 * Supplies GetWireGuardInfoInteractorContract.Interactor objects by resolving a
 * ProtocolInfoRepository and passing it to InteractorModule.providesGetWireGuardInfoInteractor. It
 * mirrors the OpenVPN info factory and draws on the same repository type. No instance is retained,
 * so each get() delegates to the module afresh.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.protocols.GetWireGuardInfoInteractorContract;
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty metadata means no scope annotation and no qualifier on the repository parameter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesGetWireGuardInfoInteractorFactory implements Factory<GetWireGuardInfoInteractorContract.Interactor> {
  private final InteractorModule module;

  // Lazily queried provider. A failure inside its get() surfaces when this factory's get() is
  // called, not at construction.
  private final Provider<ProtocolInfoRepository> protocolsInfoRepositoryProvider;

  public InteractorModule_ProvidesGetWireGuardInfoInteractorFactory(InteractorModule module,
      Provider<ProtocolInfoRepository> protocolsInfoRepositoryProvider) {
    this.module = module;
    this.protocolsInfoRepositoryProvider = protocolsInfoRepositoryProvider;
  }

  @Override
  public GetWireGuardInfoInteractorContract.Interactor get() {
    // The repository is resolved on every call before the module method runs.
    return providesGetWireGuardInfoInteractor(module, protocolsInfoRepositoryProvider.get());
  }

  // Only stores the module and the provider. Calling it never touches the repository.
  public static InteractorModule_ProvidesGetWireGuardInfoInteractorFactory create(
      InteractorModule module,
      Provider<ProtocolInfoRepository> protocolsInfoRepositoryProvider) {
    return new InteractorModule_ProvidesGetWireGuardInfoInteractorFactory(module, protocolsInfoRepositoryProvider);
  }

  public static GetWireGuardInfoInteractorContract.Interactor providesGetWireGuardInfoInteractor(
      InteractorModule instance, ProtocolInfoRepository protocolsInfoRepository) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetWireGuardInfoInteractor(protocolsInfoRepository));
  }
}
