/*
 * Supplies GetOpenVpnInfoInteractorContract.Interactor objects to Dagger by taking a
 * ProtocolInfoRepository from its provider and passing it to
 * InteractorModule.providesGetOpenVpnInfoInteractor. The factory keeps only the module and that
 * provider, and it caches nothing. Each get() therefore runs the module method again.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.protocols.GetOpenVpnInfoInteractorContract;
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped, and its single
 * ProtocolInfoRepository dependency as unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesGetOpenVpnInfoInteractorFactory implements Factory<GetOpenVpnInfoInteractorContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ProtocolInfoRepository> protocolsInfoRepositoryProvider;

  public InteractorModule_ProvidesGetOpenVpnInfoInteractorFactory(InteractorModule module,
      Provider<ProtocolInfoRepository> protocolsInfoRepositoryProvider) {
    this.module = module;
    this.protocolsInfoRepositoryProvider = protocolsInfoRepositoryProvider;
  }

  @Override
  public GetOpenVpnInfoInteractorContract.Interactor get() {
    // The repository is fetched from its provider on every call and then handed to the static
    // helper, so this path and a direct static call share the same null check.
    return providesGetOpenVpnInfoInteractor(module, protocolsInfoRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesGetOpenVpnInfoInteractorFactory create(
      InteractorModule module,
      Provider<ProtocolInfoRepository> protocolsInfoRepositoryProvider) {
    return new InteractorModule_ProvidesGetOpenVpnInfoInteractorFactory(module, protocolsInfoRepositoryProvider);
  }

  public static GetOpenVpnInfoInteractorContract.Interactor providesGetOpenVpnInfoInteractor(
      InteractorModule instance, ProtocolInfoRepository protocolsInfoRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesGetOpenVpnInfoInteractor(protocolsInfoRepository));
  }
}
