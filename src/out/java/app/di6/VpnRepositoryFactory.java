/*
 * Combines a TokenRefresher and a Command3 into a LoginInteractor through
 * SdkDomainModule.provideLoginExternalConfigHandler; TokenRefresher is the type
 * SdkDomainModule.provideLoginDataInteractor returns, and LoginInteractor is the first argument of
 * SdkModule.provideAccountManager.
 */
package app.di6;

import app.auth2.Command3;
import app.auth2.TokenRefresher;
import app.login.LoginInteractor;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class VpnRepositoryFactory implements Factory<LoginInteractor> {
  /**
   * Proxies {@link SdkDomainModule#provideLoginExternalConfigHandler(TokenRefresher, Command3)}.
   */
  public static LoginInteractor proxyVpnRepository(SdkDomainModule instance,
      TokenRefresher apiConfigurationInteractor, Command3 userCredentialsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginExternalConfigHandler(apiConfigurationInteractor, userCredentialsRepository));
  }
}
