/*
 * Builds an ActiveUserSessionRepository from a DataStore of ActiveUserSessionProto and the
 * Application via RepositoryModule.providesUserSessionRepository. Unlike the credentials factory
 * in this package, the store comes before the application in the constructor, create and the
 * module call, so positional arguments must follow that order. Dependencies are pulled from their
 * Providers only when get() runs.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.ActiveUserSessionProto;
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
public final class RepositoryModule_ProvidesUserSessionRepositoryFactory implements Factory<ActiveUserSessionRepository> {
  private final RepositoryModule module;

  private final Provider<DataStore<ActiveUserSessionProto>> activeUserSessionStoreProvider;

  private final Provider<Application> applicationProvider;

  public RepositoryModule_ProvidesUserSessionRepositoryFactory(RepositoryModule module,
      Provider<DataStore<ActiveUserSessionProto>> activeUserSessionStoreProvider,
      Provider<Application> applicationProvider) {
    this.module = module;

    this.activeUserSessionStoreProvider = activeUserSessionStoreProvider;

    this.applicationProvider = applicationProvider;

  }

  @Override
  public ActiveUserSessionRepository get() {
    // The store Provider is queried before the application Provider, since Java evaluates
    // arguments left to right, and no result is kept between calls.
    return providesUserSessionRepository(module, activeUserSessionStoreProvider.get(), applicationProvider.get());
  }

  public static RepositoryModule_ProvidesUserSessionRepositoryFactory create(RepositoryModule module,
      Provider<DataStore<ActiveUserSessionProto>> activeUserSessionStoreProvider,
      Provider<Application> applicationProvider) {
    return new RepositoryModule_ProvidesUserSessionRepositoryFactory(module, activeUserSessionStoreProvider, applicationProvider);
  }

  public static ActiveUserSessionRepository providesUserSessionRepository(RepositoryModule instance,
      DataStore<ActiveUserSessionProto> activeUserSessionStore, Application application) {
    // checkNotNullFromProvides rejects a null from the module method, so a module that returns
    // null fails at this point instead of later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSessionRepository(activeUserSessionStore, application));
  }
}
