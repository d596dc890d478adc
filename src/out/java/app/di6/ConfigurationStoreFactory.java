/*
 * Asks SdkDataStores.provideUserPreferencesStore for a ContextHolder built from the Application
 * and returns it after Preconditions.checkNotNullFromProvides; the repository methods of
 * StorageModule take ContextHolder stores as their input.
 */
package app.di6;

import android.app.Application;
import dagger.internal.Factory;
import di.internal.Preconditions;
import storage.ContextHolder;

public abstract class ConfigurationStoreFactory implements Factory<ContextHolder> {
  /**
   * Proxies {@link SdkDataStores#provideUserPreferencesStore(Application)}.
   */
  public static ContextHolder proxyConfigurationStore(SdkDataStores instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesStore(application));
  }
}
