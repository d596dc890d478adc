/*
 * Supplies a SuccessfulConnectionRepository built by
 * RepositoryModule.providesSuccessfulConnectionRepository from an RxDataStore of Preferences,
 * which is AndroidX DataStore behind its RxJava 2 wrapper. get resolves the store and passes it
 * through the static helper, which rejects a null repository.
 */
package com.telvedex.app.presentation.di.module;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava2.RxDataStore;

import com.telvedex.app.data.repository.SuccessfulConnectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory implements Factory<SuccessfulConnectionRepository> {
  private final RepositoryModule module;

  private final Provider<RxDataStore<Preferences>> dataStoreProvider;

  public RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory(RepositoryModule module,
      Provider<RxDataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SuccessfulConnectionRepository get() {
    // The data store is requested on every call; whether the same store object comes back each
    // time depends on how its provider is bound, not on this factory.
    return providesSuccessfulConnectionRepository(module, dataStoreProvider.get());
  }

  public static RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory create(
      RepositoryModule module, Provider<RxDataStore<Preferences>> dataStoreProvider) {
    return new RepositoryModule_ProvidesSuccessfulConnectionRepositoryFactory(module, dataStoreProvider);
  }

  public static SuccessfulConnectionRepository providesSuccessfulConnectionRepository(
      RepositoryModule instance, RxDataStore<Preferences> dataStore) {
    return Preconditions.checkNotNull(instance.providesSuccessfulConnectionRepository(dataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
