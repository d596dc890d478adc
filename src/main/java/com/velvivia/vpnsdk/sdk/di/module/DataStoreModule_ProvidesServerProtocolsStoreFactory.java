/*
 * Supplies a DataStore of ServerProtocolsProto by handing the Application from its provider to
 * DataStoreModule.providesServerProtocolsStore each time get() runs. The factory keeps no instance
 * of its own.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.ServerProtocolsProto;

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
public final class DataStoreModule_ProvidesServerProtocolsStoreFactory implements Factory<DataStore<ServerProtocolsProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  public DataStoreModule_ProvidesServerProtocolsStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<ServerProtocolsProto> get() {
    return providesServerProtocolsStore(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidesServerProtocolsStoreFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidesServerProtocolsStoreFactory(module, applicationProvider);
  }

  public static DataStore<ServerProtocolsProto> providesServerProtocolsStore(
      DataStoreModule instance, Application application) {
    // checkNotNullFromProvides passes a non-null store through unchanged and throws a
    // NullPointerException if the module returns null, so consumers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.providesServerProtocolsStore(application));
  }
}
