/*
 * Provides an ExternalVpnStateGateway by resolving an ApiService and the Application from their
 * providers and passing both to SdkGatewayModule.provideVpnLocalSource, which builds a new
 * VpnStateRepository. The constructor and create() only store the module and the two providers;
 * nothing is resolved until get() is called.
 */
package app.di6;

import android.app.Application;
import app.gateway.ExternalVpnStateGateway;
import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;
import vpnapi.ApiService;

public final class VpnLocalSourceProvider implements Factory<ExternalVpnStateGateway> {
  private final SdkGatewayModule module;

  private final Provider<ApiService> apiProvider;

  private final Provider<Application> applicationProvider;

  public VpnLocalSourceProvider(SdkGatewayModule module, Provider<ApiService> apiProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExternalVpnStateGateway get() {
    // Both providers are resolved on every get(), the ApiService first, and each call yields a
    // separate VpnStateRepository.
    return proxyVpnLocalSource(module, apiProvider.get(), applicationProvider.get());
  }

  public static VpnLocalSourceProvider create(SdkGatewayModule module,
      Provider<ApiService> apiProvider, Provider<Application> applicationProvider) {
    return new VpnLocalSourceProvider(module, apiProvider, applicationProvider);
  }

  /**
   * Proxies {@link SdkGatewayModule#provideVpnLocalSource(ApiService, Application)}.
   */
  public static ExternalVpnStateGateway proxyVpnLocalSource(SdkGatewayModule instance,
      ApiService iVpnApi, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideVpnLocalSource(iVpnApi, application));
  }
}
