/*
 * Supplies the ApiService built by SdkModule.provideSecureStorage; the module is captured once at
 * construction and every get() asks it again, so how many instances exist depends on that module
 * method.
 */
package app.di6;

import dagger.internal.Factory;
import di.internal.Preconditions;
import vpnapi.ApiService;

public final class AccountRemoteSourceFactory implements Factory<ApiService> {
  private final SdkModule module;

  public AccountRemoteSourceFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return proxyAccountRemoteSource(module);
  }

  public static AccountRemoteSourceFactory create(SdkModule module) {
    return new AccountRemoteSourceFactory(module);
  }

  /**
   * Proxies {@link SdkModule#provideSecureStorage()}.
   */
  public static ApiService proxyAccountRemoteSource(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureStorage());
  }
}
