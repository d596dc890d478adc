/*
 * Supplies a VpnAccount to the dependency graph by gathering seven interactors (login, logout,
 * session lookup, token refresh, account info, legacy data import and account creation) and
 * passing them to LibraryModule.providesVpnAccount. The constructor or create() only stores the
 * module and the providers. get() resolves every provider and hands the results to the static
 * providesVpnAccount, which a caller can also use directly with instances it already holds. A null
 * result from the module is rejected rather than passed on.
 */
package com.velvivia.vpnsdk.sdk.di.module;

import com.velvivia.vpnsdk.application.interactor.login.LoginInteractorContract;
import com.velvivia.vpnsdk.application.interactor.login.LogoutInteractorContract;
import com.velvivia.vpnsdk.application.interactor.login.RefreshTokenInteractorContract;
import com.velvivia.vpnsdk.application.interactor.user.CreateAccountContract;
import com.velvivia.vpnsdk.application.interactor.user.GetUserAccountInteractorContract;
import com.velvivia.vpnsdk.application.interactor.user.GetUserSessionContract;
import com.velvivia.vpnsdk.application.interactor.user.ImportLegacyUserDataContract;
import com.velvivia.vpnsdk.sdk.fetures.account.VpnAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped. Empty qualifier metadata means it is
 * matched by the VpnAccount type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryModule_ProvidesVpnAccountFactory implements Factory<VpnAccount> {
  /**
   * Module whose providesVpnAccount method does the actual construction; every get() calls it
   * again.
   */
  private final LibraryModule module;

  /**
   * The providers are only asked for instances inside get(), so building this factory creates no
   * interactor.
   */
  private final Provider<LoginInteractorContract.Interactor> loginInteractorProvider;

  private final Provider<LogoutInteractorContract.Interactor> logoutInteractorProvider;

  private final Provider<GetUserSessionContract.Interactor> getUserSessionInteractorProvider;

  private final Provider<RefreshTokenInteractorContract.Interactor> refreshTokenInteractorProvider;

  private final Provider<GetUserAccountInteractorContract.Interactor> getAccountInfoInteractorProvider;

  private final Provider<ImportLegacyUserDataContract.Interactor> importUserSessionInteractorProvider;

  private final Provider<CreateAccountContract.Interactor> createAccountInteractorProvider;

  /**
   * Only stores references and checks none of them for null, so a null provider shows up later as
   * a failure inside get().
   */
  public LibraryModule_ProvidesVpnAccountFactory(LibraryModule module,
      Provider<LoginInteractorContract.Interactor> loginInteractorProvider,
      Provider<LogoutInteractorContract.Interactor> logoutInteractorProvider,
      Provider<GetUserSessionContract.Interactor> getUserSessionInteractorProvider,
      Provider<RefreshTokenInteractorContract.Interactor> refreshTokenInteractorProvider,
      Provider<GetUserAccountInteractorContract.Interactor> getAccountInfoInteractorProvider,
      Provider<ImportLegacyUserDataContract.Interactor> importUserSessionInteractorProvider,
      Provider<CreateAccountContract.Interactor> createAccountInteractorProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.getUserSessionInteractorProvider = getUserSessionInteractorProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.getAccountInfoInteractorProvider = getAccountInfoInteractorProvider;
    this.importUserSessionInteractorProvider = importUserSessionInteractorProvider;
    this.createAccountInteractorProvider = createAccountInteractorProvider;
  }

  /**
   * Java evaluates the seven provider calls left to right in argument order. If one throws, the
   * later ones are not called and the module method never runs. Nothing is cached, so two get()
   * calls mean two full resolutions and two module calls.
   */
  @Override
  public VpnAccount get() {
    return providesVpnAccount(module, loginInteractorProvider.get(), logoutInteractorProvider.get(), getUserSessionInteractorProvider.get(), refreshTokenInteractorProvider.get(), getAccountInfoInteractorProvider.get(), importUserSessionInteractorProvider.get(), createAccountInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor with the same eight arguments in the same order.
   */
  public static LibraryModule_ProvidesVpnAccountFactory create(LibraryModule module,
      Provider<LoginInteractorContract.Interactor> loginInteractorProvider,
      Provider<LogoutInteractorContract.Interactor> logoutInteractorProvider,
      Provider<GetUserSessionContract.Interactor> getUserSessionInteractorProvider,
      Provider<RefreshTokenInteractorContract.Interactor> refreshTokenInteractorProvider,
      Provider<GetUserAccountInteractorContract.Interactor> getAccountInfoInteractorProvider,
      Provider<ImportLegacyUserDataContract.Interactor> importUserSessionInteractorProvider,
      Provider<CreateAccountContract.Interactor> createAccountInteractorProvider) {
    return new LibraryModule_ProvidesVpnAccountFactory(module, loginInteractorProvider, logoutInteractorProvider, getUserSessionInteractorProvider, refreshTokenInteractorProvider, getAccountInfoInteractorProvider, importUserSessionInteractorProvider, createAccountInteractorProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
   * value returned from here is never null. Each parameter has a distinct type, so passing
   * arguments in the wrong order fails to compile rather than swapping interactors silently.
   */
  public static VpnAccount providesVpnAccount(LibraryModule instance,
      LoginInteractorContract.Interactor loginInteractor,
      LogoutInteractorContract.Interactor logoutInteractor,
      GetUserSessionContract.Interactor getUserSessionInteractor,
      RefreshTokenInteractorContract.Interactor refreshTokenInteractor,
      GetUserAccountInteractorContract.Interactor getAccountInfoInteractor,
      ImportLegacyUserDataContract.Interactor importUserSessionInteractor,
      CreateAccountContract.Interactor createAccountInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnAccount(loginInteractor, logoutInteractor, getUserSessionInteractor, refreshTokenInteractor, getAccountInfoInteractor, importUserSessionInteractor, createAccountInteractor));
  }
}
