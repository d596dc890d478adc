/*
 * Adapts the refresh-token domain interactor into the application-level refresh-token interactor
 * by passing it to the module's providesRefreshTokenInteractor. The factory holds one provider,
 * resolves it on each get call and stores no result, so every call asks the module again.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.login.RefreshTokenInteractorContract;
import com.velvivia.vpnsdk.domain.interactor.RefreshTokenDomainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvidesRefreshTokenInteractorFactory implements Factory<RefreshTokenInteractorContract.Interactor> {
  private final InteractorModule module;

  private final Provider<RefreshTokenDomainContract.DomainInteractor> refreshTokenDomainInteractorProvider;

  public InteractorModule_ProvidesRefreshTokenInteractorFactory(InteractorModule module,
      Provider<RefreshTokenDomainContract.DomainInteractor> refreshTokenDomainInteractorProvider) {
    this.module = module;
    this.refreshTokenDomainInteractorProvider = refreshTokenDomainInteractorProvider;
  }

  @Override
  public RefreshTokenInteractorContract.Interactor get() {
    // The domain interactor is fetched first, then the module wraps it; if that provider throws,
    // the module method never runs.
    return providesRefreshTokenInteractor(module, refreshTokenDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesRefreshTokenInteractorFactory create(
      InteractorModule module,
      Provider<RefreshTokenDomainContract.DomainInteractor> refreshTokenDomainInteractorProvider) {
    return new InteractorModule_ProvidesRefreshTokenInteractorFactory(module, refreshTokenDomainInteractorProvider);
  }

  public static RefreshTokenInteractorContract.Interactor providesRefreshTokenInteractor(
      InteractorModule instance,
      RefreshTokenDomainContract.DomainInteractor refreshTokenDomainInteractor) {
    // A null returned by the module is reported as a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshTokenInteractor(refreshTokenDomainInteractor));
  }
}
