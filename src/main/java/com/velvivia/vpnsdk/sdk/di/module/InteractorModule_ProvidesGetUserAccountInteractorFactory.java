/*
 * Builds GetUserAccountInteractorContract.Interactor objects for Dagger. It takes an
 * ActiveUserSessionRepository from the stored provider and delegates construction to
 * InteractorModule.providesGetUserAccountInteractor. Nothing is cached, so every get() call yields
 * whatever the module returns at that moment.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.user.GetUserAccountInteractorContract;
import com.velvivia.vpnsdk.domain.repository.ActiveUserSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesGetUserAccountInteractorFactory implements Factory<GetUserAccountInteractorContract.Interactor> {
  private final InteractorModule module;

  // Dagger resolves this provider lazily. Its get() is called only when an interactor is
  // requested, not when the factory is constructed.
  private final Provider<ActiveUserSessionRepository> userSessionRepositoryProvider;

  public InteractorModule_ProvidesGetUserAccountInteractorFactory(InteractorModule module,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider) {
    this.module = module;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public GetUserAccountInteractorContract.Interactor get() {
    // The session repository is resolved first and then passed into the static helper, which
    // performs the module call and the null check.
    return providesGetUserAccountInteractor(module, userSessionRepositoryProvider.get());
  }

  // Static entry point the component uses to wire this factory. It only stores the two arguments
  // and performs no validation on them.
  public static InteractorModule_ProvidesGetUserAccountInteractorFactory create(
      InteractorModule module,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider) {
    return new InteractorModule_ProvidesGetUserAccountInteractorFactory(module, userSessionRepositoryProvider);
  }

  public static GetUserAccountInteractorContract.Interactor providesGetUserAccountInteractor(
      InteractorModule instance, ActiveUserSessionRepository userSessionRepository) {
    // A null result from the module method triggers a NullPointerException here rather than being
    // injected downstream.
    return Preconditions.checkNotNullFromProvides(instance.providesGetUserAccountInteractor(userSessionRepository));
  }
}
