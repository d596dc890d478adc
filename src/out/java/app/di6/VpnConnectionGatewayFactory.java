/*
 * Forwards six dependencies to SdkGatewayModule.provideVpnConnectionGateway, which returns an
 * SdkVpnGateway when the configuration has no feature-compatibility block and otherwise a
 * CustomEncryptionEndpoint configured from that block's connection settings and custom encryption.
 * The ApiService, WireGuard endpoint, Moshi, SdkEndpoint and Application reach both
 * implementations.
 */
package app.di6;

import android.app.Application;
import com.squareup.moshi.Moshi;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.WireGuardEndpoint;
import com.velvivia.vpnsdk.domain.gateway.VpnConnectionGateway;
import configuration.SdkConfiguration;
import dagger.internal.Factory;
import di.internal.Preconditions;
import vpnapi.ApiService;

public abstract class VpnConnectionGatewayFactory implements Factory<VpnConnectionGateway> {
  /**
   * Proxies {@link SdkGatewayModule#provideVpnConnectionGateway(ApiService, WireGuardEndpoint, SdkConfiguration, Moshi, SdkEndpoint, Application)}.
   */
  public static VpnConnectionGateway proxyVpnConnectionGateway(SdkGatewayModule instance,
      ApiService vpnApi, WireGuardEndpoint wireGuardEndpoint, SdkConfiguration sdkConfiguration,
      Moshi moshi, SdkEndpoint sdkEndpoint, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideVpnConnectionGateway(vpnApi, wireGuardEndpoint, sdkConfiguration, moshi, sdkEndpoint, application));
  }
}
