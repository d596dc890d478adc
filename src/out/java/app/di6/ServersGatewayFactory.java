/*
 * Forwards both endpoints, the configuration and Moshi to SdkGatewayModule.provideServersGateway.
 * That method returns ServersGatewayImpl when the configuration has no feature-compatibility block
 * and CompatibilityServersGateway otherwise, so the compatibility endpoint must be supplied even
 * when it ends up unused.
 */
package app.di6;

import com.squareup.moshi.Moshi;
import com.velvivia.vpnsdk.compatibility.gateway.CompabilitySdkEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.domain.gateway.ServersGateway;
import configuration.SdkConfiguration;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ServersGatewayFactory implements Factory<ServersGateway> {
  /**
   * Proxies {@link SdkGatewayModule#provideServersGateway(CompabilitySdkEndpoint, SdkConfiguration, SdkEndpoint, Moshi)}.
   */
  public static ServersGateway proxyServersGateway(SdkGatewayModule instance,
      CompabilitySdkEndpoint compabilitySdkEndpoint, SdkConfiguration sdkConfiguration,
      SdkEndpoint sdkEndpoint, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideServersGateway(compabilitySdkEndpoint, sdkConfiguration, sdkEndpoint, moshi));
  }
}
