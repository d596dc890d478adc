/*
 * Wraps a ContextHolder in a new UniqueIdRepository through
 * StorageModule.provideDeviceUniqueIdRepository and returns it as a CertificateSource after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import app.data.source.CertificateSource;
import dagger.internal.Factory;
import di.internal.Preconditions;
import storage.ContextHolder;

public abstract class DeviceIdFactory implements Factory<CertificateSource> {
  /**
   * Proxies {@link StorageModule#provideDeviceUniqueIdRepository(ContextHolder)}.
   */
  public static CertificateSource proxyDeviceUniqueIdRepository(StorageModule instance,
      ContextHolder deviceUniqueIdStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceUniqueIdRepository(deviceUniqueIdStore));
  }
}
