/*
 * Provides a StorageAdapter by reading the current SdkConfiguration from its provider and passing
 * it to SdkGatewayModule.provideConfigurationLocalSource, which wraps it in a new
 * SdkLocationProvider. The constructor and create() only store the module and the provider;
 * nothing is resolved until get().
 */
package app.di6;

import app.gateway.StorageAdapter;
import configuration.SdkConfiguration;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigurationStoreProvider implements Factory<StorageAdapter> {
  private final SdkGatewayModule module;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  public ConfigurationStoreProvider(SdkGatewayModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    this.module = module;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
  }

  @Override
  public StorageAdapter get() {
    // The configuration provider is queried on every get(), so each returned adapter is built
    // around whatever configuration that provider hands out at that moment.
    return proxyConfigurationLocalSource(module, sdkConfigurationProvider.get());
  }

  public static ConfigurationStoreProvider create(SdkGatewayModule module,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    return new ConfigurationStoreProvider(module, sdkConfigurationProvider);
  }

  /**
   * Proxies {@link SdkGatewayModule#provideConfigurationLocalSource(SdkConfiguration)}.
   */
  public static StorageAdapter proxyConfigurationLocalSource(SdkGatewayModule instance,
      SdkConfiguration sdkConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationLocalSource(sdkConfiguration));
  }
}
