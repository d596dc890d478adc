/*
 * Supplies a DataStore of VpnProtocolsInfoProto by passing the Application from its provider to
 * DataStoreModule.providesVpnProtocolsInfoStore. The factory stores only the module and provider,
 * and each get() asks the module again.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.VpnProtocolsInfoProto;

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
public final class DataStoreModule_ProvidesVpnProtocolsInfoStoreFactory implements Factory<DataStore<VpnProtocolsInfoProto>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  public DataStoreModule_ProvidesVpnProtocolsInfoStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<VpnProtocolsInfoProto> get() {
    // Any exception thrown by the Application provider or by the module method propagates from
    // here unchanged.
    return providesVpnProtocolsInfoStore(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidesVpnProtocolsInfoStoreFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidesVpnProtocolsInfoStoreFactory(module, applicationProvider);
  }

  public static DataStore<VpnProtocolsInfoProto> providesVpnProtocolsInfoStore(
      DataStoreModule instance, Application application) {
    // checkNotNullFromProvides guards the module's return value by throwing a NullPointerException
    // on null and otherwise returning the same store.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnProtocolsInfoStore(application));
  }
}
