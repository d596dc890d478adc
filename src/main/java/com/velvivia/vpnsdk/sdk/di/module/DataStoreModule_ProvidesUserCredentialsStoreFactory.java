/*
 * Supplies a DataStore of UserCredentialsProto by giving the Application from its provider to
 * DataStoreModule.providesUserCredentialsStore. get() does this on each call and caches nothing.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.UserCredentialsProto;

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
public final class DataStoreModule_ProvidesUserCredentialsStoreFactory implements Factory<DataStore<UserCredentialsProto>> {
  private final DataStoreModule module;

  // Read only inside get(), so the Application is not needed until the first store is requested.
  private final Provider<Application> applicationProvider;

  public DataStoreModule_ProvidesUserCredentialsStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<UserCredentialsProto> get() {
    return providesUserCredentialsStore(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidesUserCredentialsStoreFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidesUserCredentialsStoreFactory(module, applicationProvider);
  }

  public static DataStore<UserCredentialsProto> providesUserCredentialsStore(DataStoreModule instance,
      Application application) {
    // Static form that takes the Application directly and can be called without a factory
    // instance; checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserCredentialsStore(application));
  }
}
