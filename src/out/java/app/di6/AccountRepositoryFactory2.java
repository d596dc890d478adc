/*
 * Forwards a LogSource, an OptionsSource, an AccountGateway and a Command to
 * SdkDomainModule.provideLoginDataInteractor and returns the resulting TokenRefresher through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di6;

import app.auth2.Command;
import app.auth2.TokenRefresher;
import app.data.source.LogSource;
import app.data.source.OptionsSource;
import com.velvivia.vpnsdk.domain.gateway.AccountGateway;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class AccountRepositoryFactory2 implements Factory<TokenRefresher> {
  /**
   * Proxies {@link SdkDomainModule#provideLoginDataInteractor(LogSource, OptionsSource, AccountGateway, Command)}.
   */
  public static TokenRefresher proxyAccountRepository(SdkDomainModule instance,
      LogSource legacyCredentialsRepository, OptionsSource activeUserSessionRepository,
      AccountGateway accountGateway, Command vpnRepository) {
    // All four parameter types differ, so the compiler rejects any reordering of these arguments.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginDataInteractor(legacyCredentialsRepository, activeUserSessionRepository, accountGateway, vpnRepository));
  }
}
