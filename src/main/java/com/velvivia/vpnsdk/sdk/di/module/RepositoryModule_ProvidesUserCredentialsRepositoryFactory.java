/*
 * Builds a UserCredentialsRepository from the Application and a DataStore of UserCredentialsProto
 * by calling RepositoryModule.providesUserCredentialsRepository. Both dependencies are held as
 * Providers and are resolved only inside get(), application first and store second, matching the
 * module method's parameter order. The static providesUserCredentialsRepository method lets a
 * caller that already holds both values skip the Providers entirely.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.UserCredentialsProto;
import com.velvivia.vpnsdk.domain.repository.UserCredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesUserCredentialsRepositoryFactory implements Factory<UserCredentialsRepository> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DataStore<UserCredentialsProto>> userCredentialsStoreProvider;

  public RepositoryModule_ProvidesUserCredentialsRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider,
      Provider<DataStore<UserCredentialsProto>> userCredentialsStoreProvider) {
    this.module = module;

    this.applicationProvider = applicationProvider;

    this.userCredentialsStoreProvider = userCredentialsStoreProvider;

  }

  @Override
  public UserCredentialsRepository get() {
    // Each call asks both Providers again and takes a new result from the module, because this
    // class keeps no instance between calls.
    return providesUserCredentialsRepository(module, applicationProvider.get(), userCredentialsStoreProvider.get());
  }

  public static RepositoryModule_ProvidesUserCredentialsRepositoryFactory create(RepositoryModule module,
      Provider<Application> applicationProvider,
      Provider<DataStore<UserCredentialsProto>> userCredentialsStoreProvider) {
    return new RepositoryModule_ProvidesUserCredentialsRepositoryFactory(module, applicationProvider, userCredentialsStoreProvider);
  }

  public static UserCredentialsRepository providesUserCredentialsRepository(RepositoryModule instance,
      Application application, DataStore<UserCredentialsProto> userCredentialsStore) {
    // A null return from the module method is turned into an exception here rather than being
    // handed to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesUserCredentialsRepository(application, userCredentialsStore));
  }
}
