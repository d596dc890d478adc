/*
 * Produces GetUserSessionContract.Interactor objects from the same ActiveUserSessionRepository
 * dependency that the user-account factory uses. It routes the repository through
 * InteractorModule.providesGetUserSessionInteractor. Because the binding is unscoped, each get()
 * asks the module for a new result.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.user.GetUserSessionContract;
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
public final class InteractorModule_ProvidesGetUserSessionInteractorFactory implements Factory<GetUserSessionContract.Interactor> {
  private final InteractorModule module;

  // Same provider type as the user-account factory. Whether both receive one shared repository
  // depends on how the component scopes ActiveUserSessionRepository, not on this class.
  private final Provider<ActiveUserSessionRepository> userSessionRepositoryProvider;

  public InteractorModule_ProvidesGetUserSessionInteractorFactory(InteractorModule module,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider) {
    this.module = module;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public GetUserSessionContract.Interactor get() {
    // The repository is pulled on each call, then the static helper invokes the module and
    // validates the result.
    return providesGetUserSessionInteractor(module, userSessionRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesGetUserSessionInteractorFactory create(
      InteractorModule module,
      Provider<ActiveUserSessionRepository> userSessionRepositoryProvider) {
    return new InteractorModule_ProvidesGetUserSessionInteractorFactory(module, userSessionRepositoryProvider);
  }

  // Public and static so the component can call the module method directly with an
  // already-resolved repository, skipping the factory instance.
  public static GetUserSessionContract.Interactor providesGetUserSessionInteractor(
      InteractorModule instance, ActiveUserSessionRepository userSessionRepository) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetUserSessionInteractor(userSessionRepository));
  }
}
