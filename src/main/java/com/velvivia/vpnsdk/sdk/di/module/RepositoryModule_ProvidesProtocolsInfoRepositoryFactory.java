/*
 * Supplies a ProtocolInfoRepository by obtaining the DataStore of VpnProtocolsInfoProto from its
 * provider and passing it to RepositoryModule.providesProtocolsInfoRepository. get() resolves the
 * store and then calls the static method, which refuses a null result from the module.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import androidx.datastore.core.DataStore;

import com.velvivia.vpnsdk.data.VpnProtocolsInfoProto;
import com.velvivia.vpnsdk.domain.repository.ProtocolInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped and unqualified, and this class holds no repository between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesProtocolsInfoRepositoryFactory implements Factory<ProtocolInfoRepository> {
  private final RepositoryModule module;

  /**
   * Only queried inside get(), so building this factory never touches the protocol-info DataStore.
   */
  private final Provider<DataStore<VpnProtocolsInfoProto>> vpnProtocolInfoStoreProvider;

  public RepositoryModule_ProvidesProtocolsInfoRepositoryFactory(RepositoryModule module,
      Provider<DataStore<VpnProtocolsInfoProto>> vpnProtocolInfoStoreProvider) {
    this.module = module;
    this.vpnProtocolInfoStoreProvider = vpnProtocolInfoStoreProvider;
  }

  /**
   * A failure in the store provider stops the call before the module runs. Repeated calls each
   * fetch the store again and ask the module for another repository.
   */
  @Override
  public ProtocolInfoRepository get() {
    return providesProtocolsInfoRepository(module, vpnProtocolInfoStoreProvider.get());
  }

  public static RepositoryModule_ProvidesProtocolsInfoRepositoryFactory create(
      RepositoryModule module,
      Provider<DataStore<VpnProtocolsInfoProto>> vpnProtocolInfoStoreProvider) {
    return new RepositoryModule_ProvidesProtocolsInfoRepositoryFactory(module, vpnProtocolInfoStoreProvider);
  }

  /**
   * Usable directly when the caller already has the DataStore. checkNotNullFromProvides throws a
   * NullPointerException if the module yields null.
   */
  public static ProtocolInfoRepository providesProtocolsInfoRepository(RepositoryModule instance,
      DataStore<VpnProtocolsInfoProto> vpnProtocolInfoStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesProtocolsInfoRepository(vpnProtocolInfoStore));
  }
}
