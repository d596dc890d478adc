/*
 * Supplies the interactor that initializes application components, built by InteractorModule from
 * the matching domain-level service. get resolves the service from its provider and passes it to
 * the static method, which null-checks the module's result before returning it.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.authentication.InitializeApplicationComponentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesInitializeApplicationComponentsInteractorFactory implements Factory<InitializeApplicationComponentsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Two types share the simple name InitializeApplicationComponentsContract. The imported one is
   * the interactor contract produced here, so the service contract from the domain initialization
   * package is written with its full name to keep the two apart.
   */
  private final Provider<com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract.Service> initializeApplicationComponentsServiceProvider;

  public InteractorModule_ProvidesInitializeApplicationComponentsInteractorFactory(
      InteractorModule module,
      Provider<com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract.Service> initializeApplicationComponentsServiceProvider) {
    this.module = module;
    this.initializeApplicationComponentsServiceProvider = initializeApplicationComponentsServiceProvider;
  }

  public static InteractorModule_ProvidesInitializeApplicationComponentsInteractorFactory create(
      InteractorModule module,
      Provider<com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract.Service> initializeApplicationComponentsServiceProvider) {
    return new InteractorModule_ProvidesInitializeApplicationComponentsInteractorFactory(module, initializeApplicationComponentsServiceProvider);
  }

  public static InitializeApplicationComponentsContract.Interactor providesInitializeApplicationComponentsInteractor(
      InteractorModule instance,
      com.telvedex.app.domain.service.initialization.InitializeApplicationComponentsContract.Service initializeApplicationComponentsService) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // injection.
    return Preconditions.checkNotNull(instance.providesInitializeApplicationComponentsInteractor(initializeApplicationComponentsService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InitializeApplicationComponentsContract.Interactor get() {
    // The service provider is asked on every call, and the factory caches nothing.
    return providesInitializeApplicationComponentsInteractor(module, initializeApplicationComponentsServiceProvider.get());
  }
}
