/*
 * Supplies the UserCredentialsRepository bound under a javax.inject.Named qualifier. It passes the
 * Application from its provider into RepositoryModule.providesLegacyUserCredentialsRepository.
 * get() resolves the Application first and then delegates to the static method, which rejects a
 * null result.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata shows that this UserCredentialsRepository binding carries a Named
 * qualifier. Injection points must use the same qualifier to receive it rather than an unqualified
 * binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class RepositoryModule_ProvidesLegacyUserCredentialsRepositoryFactory implements Factory<UserCredentialsRepository> {
  private final RepositoryModule module;

  // Resolved only inside get(), once per call.
  private final Provider<Application> applicationProvider;

  public RepositoryModule_ProvidesLegacyUserCredentialsRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserCredentialsRepository get() {
    return providesLegacyUserCredentialsRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_ProvidesLegacyUserCredentialsRepositoryFactory create(
      RepositoryModule module, Provider<Application> applicationProvider) {
    return new RepositoryModule_ProvidesLegacyUserCredentialsRepositoryFactory(module, applicationProvider);
  }

  // Throws a NullPointerException when the module returns null, so a repository returned from here
  // is never null.
  public static UserCredentialsRepository providesLegacyUserCredentialsRepository(
      RepositoryModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyUserCredentialsRepository(application));
  }
}
