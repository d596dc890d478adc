/*
 * Assembles the AuthService by forwarding eleven interactor and use-case objects to
 * SdkModule.provideAccountManager and returning its result through
 * Preconditions.checkNotNullFromProvides. The class is abstract with no get(), so only the static
 * proxy is used.
 */
package app.di6;

import app.auth.legacy.AccountDetailsUseCase;
import app.auth.legacy.AccountLoginUseCase;
import app.auth.legacy.AccountUseCase;
import app.auth.legacy.GetAccountMetadataInteractor;
import app.auth.legacy.GetUserAccountInteractor;
import app.auth.legacy.GetUserSessionInteractor;
import app.auth.legacy.ImportUseCase;
import app.auth3.AuthService;
import app.login.LoginInteractor;
import app.login.LoginWithRefreshTokenInteractor;
import app.login.PurchaseUseCase;
import app.login.SessionRefreshHandler;
import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ConnectionUseCaseFactory implements Factory<AuthService> {
  /**
   * Proxies {@link SdkModule#provideAccountManager(LoginInteractor, SessionRefreshHandler, GetUserSessionInteractor, PurchaseUseCase, GetUserAccountInteractor,
   *     ImportUseCase, AccountLoginUseCase, LoginWithRefreshTokenInteractor, GetAccountMetadataInteractor, AccountUseCase,
   *     AccountDetailsUseCase)}.
   */
  public static AuthService proxyConnectionUseCase(SdkModule instance,
      LoginInteractor legacyAccountManager,
      SessionRefreshHandler sessionRefreshInteractor,
      GetUserSessionInteractor connect, PurchaseUseCase rateApp,
      GetUserAccountInteractor updateServers, ImportUseCase migrateUserCredentials,
      AccountLoginUseCase accountLogout, LoginWithRefreshTokenInteractor migrateCachedUserData,
      GetAccountMetadataInteractor clearCachedServers, AccountUseCase cancelAccountRetry,
      AccountDetailsUseCase finishMultiFactorAuthentication) {
    // Each argument keeps its position from the parameter list, so the third one passed is the
    // GetUserSessionInteractor held in connect and the last is the AccountDetailsUseCase held in
    // finishMultiFactorAuthentication; since all eleven types differ, a misplaced argument fails
    // to compile.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(legacyAccountManager, sessionRefreshInteractor, connect, rateApp, updateServers, migrateUserCredentials, accountLogout, migrateCachedUserData, clearCachedServers, cancelAccountRetry, finishMultiFactorAuthentication));
  }
}
