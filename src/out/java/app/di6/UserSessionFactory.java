/*
 * Forwards an OptionsSource, an AccountGateway and a Command3 to
 * SdkDomainModule.provideExternalConfigurationRefresher and returns the
 * LoginWithRefreshTokenInteractor it builds after Preconditions.checkNotNullFromProvides. That
 * interactor type is one of the eleven arguments passed to SdkModule.provideAccountManager.
 */
package app.di6;

import app.auth2.Command3;
import app.data.source.OptionsSource;
import app.login.LoginWithRefreshTokenInteractor;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class UserSessionFactory implements Factory<LoginWithRefreshTokenInteractor> {
  /**
   * Proxies {@link SdkDomainModule#provideExternalConfigurationRefresher(OptionsSource, AccountGateway, Command3)}.
   */
  public static LoginWithRefreshTokenInteractor proxyUserSession(SdkDomainModule instance,
      OptionsSource vpn, AccountGateway userAccountRepository,
      Command3 userCredentialsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalConfigurationRefresher(vpn, userAccountRepository, userCredentialsRepository));
  }
}
