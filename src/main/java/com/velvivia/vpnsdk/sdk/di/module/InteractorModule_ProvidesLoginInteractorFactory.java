/*
 * Wraps the login domain interactor into the application-level LoginInteractorContract.Interactor.
 * It fetches a LoginDomainContract.DomainInteractor from its provider and passes it to
 * InteractorModule.providesLoginInteractor. Each get() call repeats both steps, with nothing
 * cached.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.login.LoginInteractorContract;
import com.velvivia.vpnsdk.domain.interactor.LoginDomainContract;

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
public final class InteractorModule_ProvidesLoginInteractorFactory implements Factory<LoginInteractorContract.Interactor> {
  private final InteractorModule module;

  // If this provider is backed by the unscoped login domain factory, each get() below also
  // triggers a fresh domain interactor build.
  private final Provider<LoginDomainContract.DomainInteractor> loginDomainInteractorProvider;

  public InteractorModule_ProvidesLoginInteractorFactory(InteractorModule module,
      Provider<LoginDomainContract.DomainInteractor> loginDomainInteractorProvider) {
    this.module = module;
    this.loginDomainInteractorProvider = loginDomainInteractorProvider;
  }

  @Override
  public LoginInteractorContract.Interactor get() {
    // The domain interactor is resolved on every call before the module method wraps it.
    return providesLoginInteractor(module, loginDomainInteractorProvider.get());
  }

  // Stores the module and the provider and builds nothing yet.
  public static InteractorModule_ProvidesLoginInteractorFactory create(InteractorModule module,
      Provider<LoginDomainContract.DomainInteractor> loginDomainInteractorProvider) {
    return new InteractorModule_ProvidesLoginInteractorFactory(module, loginDomainInteractorProvider);
  }

  public static LoginInteractorContract.Interactor providesLoginInteractor(InteractorModule instance,
      LoginDomainContract.DomainInteractor loginDomainInteractor) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginInteractor(loginDomainInteractor));
  }
}
