/*
 * Supplies a ConfigSource by calling StorageModule.provideUuidRepository on the module captured at
 * construction; because that method creates a new ConnectionInfoRepository every time, each get()
 * returns a distinct instance. create() is a static shorthand for the constructor.
 */
package app.di6;

import app.data.source.ConfigSource;
import dagger.internal.Factory;
import di.internal.Preconditions;

public final class UuidRepositoryFactory implements Factory<ConfigSource> {
  private final StorageModule module;

  public UuidRepositoryFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public ConfigSource get() {
    return proxyUuidRepository(module);
  }

  public static UuidRepositoryFactory create(StorageModule module) {
    return new UuidRepositoryFactory(module);
  }

  /**
   * Proxies {@link StorageModule#provideUuidRepository()}.
   */
  public static ConfigSource proxyUuidRepository(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUuidRepository());
  }
}
