/*
 * Returns the LogSource that StorageModule.provideSharedPreferencesStore builds from the
 * Application's default-named shared preferences, not the ContextHolder-backed one from
 * provideUserCredentialsRepository.
 */
package app.di6;

import android.app.Application;
import app.data.source.LogSource;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class UserCredentialsFactory implements Factory<LogSource> {
  /**
   * Proxies {@link StorageModule#provideSharedPreferencesStore(Application)}.
   */
  public static LogSource proxyUserCredentialsRepository(StorageModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesStore(application));
  }
}
