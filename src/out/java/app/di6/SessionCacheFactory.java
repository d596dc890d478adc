/*
 * Obtains the StatusSource from StorageModule.provideSessionCache, which wraps a
 * DefaultStatusSource in a ConfiguredStatusSource only when the configuration carries a
 * feature-compatibility block.
 */
package app.di6;

import app.data.source.StatusSource;
import configuration.SdkConfiguration;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class SessionCacheFactory implements Factory<StatusSource> {
  /**
   * Proxies {@link StorageModule#provideSessionCache(SdkConfiguration)}.
   */
  public static StatusSource proxySessionCache(StorageModule instance,
      SdkConfiguration sdkConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionCache(sdkConfiguration));
  }
}
