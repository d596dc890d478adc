/*
 * Forwards the endpoint, configuration and Moshi to
 * SdkGatewayModule.provideExternalConfigurationGateway, which returns a bare
 * RetrofitExternalConfigurationGateway when the configuration has no feature-compatibility block
 * and a SwitchableConfigurationGateway wrapping it otherwise; the result then goes through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import com.squareup.moshi.Moshi;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.domain.gateway.ExternalConfigurationGateway;
import configuration.SdkConfiguration;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ExternalConfigurationGatewayFactory implements Factory<ExternalConfigurationGateway> {
  /**
   * Proxies {@link SdkGatewayModule#provideExternalConfigurationGateway(SdkEndpoint, SdkConfiguration, Moshi)}.
   */
  public static ExternalConfigurationGateway proxyExternalConfigurationGateway(
      SdkGatewayModule instance, SdkEndpoint sdkEndpoint, SdkConfiguration sdkConfiguration,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalConfigurationGateway(sdkEndpoint, sdkConfiguration, moshi));
  }
}
