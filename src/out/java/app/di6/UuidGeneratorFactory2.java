/*
 * Exposes SdkGatewayModule.provideUuidGeneratorGateway, which needs no inputs and returns a new
 * VpnUuidGenerator on each call, checked by Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import com.velvivia.vpnsdk.domain.gateway.UuidGeneratorGateway;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class UuidGeneratorFactory2 implements Factory<UuidGeneratorGateway> {
  /**
   * Proxies {@link SdkGatewayModule#provideUuidGeneratorGateway()}.
   */
  public static UuidGeneratorGateway proxyUuidGenerator(SdkGatewayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUuidGeneratorGateway());
  }
}
