/*
 * Supplies a ReviewAppContract.Interactor from a SuccessfulConnectionRepository. The factory holds
 * the module and the repository's Provider. On each get() it resolves the repository and forwards
 * it through the static providesReviewAppInteractor to InteractorModule, turning a null result
 * into an exception.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.review.ReviewAppContract;
import com.telvedex.app.data.repository.SuccessfulConnectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesReviewAppInteractorFactory implements Factory<ReviewAppContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SuccessfulConnectionRepository> successfulConnectionRepositoryProvider;

  public InteractorModule_ProvidesReviewAppInteractorFactory(InteractorModule module,
      Provider<SuccessfulConnectionRepository> successfulConnectionRepositoryProvider) {
    this.module = module;
    this.successfulConnectionRepositoryProvider = successfulConnectionRepositoryProvider;
  }

  @Override
  public ReviewAppContract.Interactor get() {
    // A new module call happens on every get(); any reuse of the repository comes from its
    // Provider.
    return providesReviewAppInteractor(module, successfulConnectionRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesReviewAppInteractorFactory create(
      InteractorModule module,
      Provider<SuccessfulConnectionRepository> successfulConnectionRepositoryProvider) {
    return new InteractorModule_ProvidesReviewAppInteractorFactory(module, successfulConnectionRepositoryProvider);
  }

  /**
   * This is the static path for callers that already hold the repository; it uses the same null
   * check.
   */
  public static ReviewAppContract.Interactor providesReviewAppInteractor(InteractorModule instance,
      SuccessfulConnectionRepository successfulConnectionRepository) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.providesReviewAppInteractor(successfulConnectionRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
