/*
 * Produces the interactor that reads connection info, for Dagger, from the module and a
 * ConnectionInfoRepository. This repository type is also injected into the connect and disconnect
 * bindings, so all three read and write through whatever instance the provider returns. Each get()
 * resolves the repository and passes it to the module through the null-checking static helper.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.connection.GetConnectionInfoContract;
import com.velvivia.vpnsdk.domain.repository.ConnectionInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InteractorModule_ProvidesGetConnectionInfoInteractorFactory implements Factory<GetConnectionInfoContract.Interactor> {
  private final InteractorModule module;

  /**
   * Asked once per get(); with a scoped provider the same repository instance is shared with the
   * connection interactors.
   */
  private final Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider;

  public InteractorModule_ProvidesGetConnectionInfoInteractorFactory(InteractorModule module,
      Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider) {
    this.module = module;
    this.connectionInfoRepositoryProvider = connectionInfoRepositoryProvider;
  }

  @Override
  public GetConnectionInfoContract.Interactor get() {
    // The module's result is returned only after the static helper's null check.
    return providesGetConnectionInfoInteractor(module, connectionInfoRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesGetConnectionInfoInteractorFactory create(
      InteractorModule module,
      Provider<ConnectionInfoRepository> connectionInfoRepositoryProvider) {
    return new InteractorModule_ProvidesGetConnectionInfoInteractorFactory(module, connectionInfoRepositoryProvider);
  }

  public static GetConnectionInfoContract.Interactor providesGetConnectionInfoInteractor(
      InteractorModule module, ConnectionInfoRepository connectionInfoRepository) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesGetConnectionInfoInteractor(connectionInfoRepository));
  }
}
