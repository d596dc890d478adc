/*
 * Dagger factory that builds SplashViewModel instances from three interactor providers:
 * authentication status, application-component initialization and legacy-user migration. The
 * constructor only keeps the providers. get() resolves all three on each call and passes them in
 * that order to newInstance, which calls the view model's constructor. create and the constructor
 * build the same factory.
 */
package com.telvedex.ui.activities;

import com.telvedex.app.application.interactor.authentication.InitializeApplicationComponentsContract;
import com.telvedex.app.application.interactor.authentication.MigrateLegacyUserContract;
import com.telvedex.app.application.interactor.authentication.RetrieveUserAuthenticationStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<RetrieveUserAuthenticationStatusContract.Interactor> userAuthStatusInteractorProvider;

  private final Provider<InitializeApplicationComponentsContract.Interactor> initializeApplicationComponentsInteractorProvider;

  private final Provider<MigrateLegacyUserContract.Interactor> migrateLegacyUserInteractorProvider;

  /**
   * Holds providers rather than instances, so the interactors are obtained when get() runs, not
   * when the factory is built.
   */
  public SplashViewModel_Factory(
      Provider<RetrieveUserAuthenticationStatusContract.Interactor> userAuthStatusInteractorProvider,
      Provider<InitializeApplicationComponentsContract.Interactor> initializeApplicationComponentsInteractorProvider,
      Provider<MigrateLegacyUserContract.Interactor> migrateLegacyUserInteractorProvider) {
    this.userAuthStatusInteractorProvider = userAuthStatusInteractorProvider;
    this.initializeApplicationComponentsInteractorProvider = initializeApplicationComponentsInteractorProvider;
    this.migrateLegacyUserInteractorProvider = migrateLegacyUserInteractorProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call builds a new SplashViewModel; whether the interactors inside it are shared depends
    // on each provider's binding.
    return newInstance(userAuthStatusInteractorProvider.get(), initializeApplicationComponentsInteractorProvider.get(), migrateLegacyUserInteractorProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<RetrieveUserAuthenticationStatusContract.Interactor> userAuthStatusInteractorProvider,
      Provider<InitializeApplicationComponentsContract.Interactor> initializeApplicationComponentsInteractorProvider,
      Provider<MigrateLegacyUserContract.Interactor> migrateLegacyUserInteractorProvider) {
    return new SplashViewModel_Factory(userAuthStatusInteractorProvider, initializeApplicationComponentsInteractorProvider, migrateLegacyUserInteractorProvider);
  }

  /**
   * Builds a view model straight from interactor instances, with no providers, for callers that
   * already hold them.
   */
  public static SplashViewModel newInstance(
      RetrieveUserAuthenticationStatusContract.Interactor userAuthStatusInteractor,
      InitializeApplicationComponentsContract.Interactor initializeApplicationComponentsInteractor,
      MigrateLegacyUserContract.Interactor migrateLegacyUserInteractor) {
    return new SplashViewModel(userAuthStatusInteractor, initializeApplicationComponentsInteractor, migrateLegacyUserInteractor);
  }
}
