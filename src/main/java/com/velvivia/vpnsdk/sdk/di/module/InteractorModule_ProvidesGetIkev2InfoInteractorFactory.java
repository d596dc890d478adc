/*
 * Produces the interactor that exposes IKEv2 protocol info, for Dagger, from the module and a
 * ProtocolInfoRepository. The provider is read only when get() runs, and its value goes to the
 * module through the static helper, which throws if the module returns null.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.protocols.GetIkev2InfoInteractorContract;
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InteractorModule_ProvidesGetIkev2InfoInteractorFactory implements Factory<GetIkev2InfoInteractorContract.Interactor> {
  private final InteractorModule module;

  /**
   * Single input to the module method; it is resolved each time get() is called.
   */
  private final Provider<ProtocolInfoRepository> protocolsInfoRepositoryProvider;

  public InteractorModule_ProvidesGetIkev2InfoInteractorFactory(InteractorModule module,
      Provider<ProtocolInfoRepository> protocolsInfoRepositoryProvider) {
    this.module = module;
    this.protocolsInfoRepositoryProvider = protocolsInfoRepositoryProvider;
  }

  @Override
  public GetIkev2InfoInteractorContract.Interactor get() {
    // Resolves the repository, then delegates so that the module call and the null check happen in
    // one place.
    return providesGetIkev2InfoInteractor(module, protocolsInfoRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesGetIkev2InfoInteractorFactory create(
      InteractorModule module,
      Provider<ProtocolInfoRepository> protocolsInfoRepositoryProvider) {
    return new InteractorModule_ProvidesGetIkev2InfoInteractorFactory(module, protocolsInfoRepositoryProvider);
  }

  public static GetIkev2InfoInteractorContract.Interactor providesGetIkev2InfoInteractor(
      InteractorModule module, ProtocolInfoRepository protocolsInfoRepository) {
    // Throws NullPointerException when providesGetIkev2InfoInteractor returns null; otherwise it
    // returns the module's object unchanged.
    return Preconditions.checkNotNullFromProvides(module.providesGetIkev2InfoInteractor(protocolsInfoRepository));
  }
}
