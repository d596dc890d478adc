/*
 * Exposes SdkGatewayModule.provideAccountGateway as a static call that forwards all six
 * dependencies unchanged and returns the module's result after passing it through
 * Preconditions.checkNotNullFromProvides. The class is abstract and declares no get(), so callers
 * use only the static method.
 */
package app.di6;

import android.app.Application;
import com.squareup.moshi.Moshi;
import com.velvivia.vpnsdk.compatibility.gateway.retrofit.AlternativeLoginCompatibilityEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint;
import com.velvivia.vpnsdk.data.gateway.retrofit.SdkEndpoint;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import configuration.SdkConfiguration;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class AccountGatewayFactory implements Factory<AccountGateway> {
  /**
   * Proxies {@link SdkGatewayModule#provideAccountGateway(SdkEndpoint, AlternativeLoginCompatibilityEndpoint, CreateAccountEndpoint, SdkConfiguration, Moshi, Application)}.
   */
  public static AccountGateway proxyAccountGateway(SdkGatewayModule instance, SdkEndpoint sdkEndpoint,
      AlternativeLoginCompatibilityEndpoint alternativeLoginEndpoint,
      CreateAccountEndpoint createAccountEndpoint, SdkConfiguration sdkConfiguration, Moshi moshi,
      Application application) {
    // Argument order must match the module method: the alternative-login endpoint goes second,
    // before the create-account endpoint.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountGateway(sdkEndpoint, alternativeLoginEndpoint, createAccountEndpoint, sdkConfiguration, moshi, application));
  }
}
