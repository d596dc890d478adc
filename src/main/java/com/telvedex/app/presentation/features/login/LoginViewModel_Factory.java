/*
 * Builds LoginViewModel instances for Dagger from a login interactor and a notification-permission
 * interactor. get resolves both providers and forwards the values to newInstance, which calls the
 * LoginViewModel constructor with them in the same order. Unlike the MembersInjector classes, this
 * class creates the object instead of filling the fields of an existing one.
 */
package com.telvedex.app.presentation.features.login;

import com.telvedex.app.application.interactor.authentication.login.LoginContract;
import com.telvedex.app.application.interactor.notification.NotificationPermissionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginContract.Interactor> loginInteractorProvider;

  private final Provider<NotificationPermissionContract.Interactor> notificationPermissionInteractorProvider;

  public LoginViewModel_Factory(Provider<LoginContract.Interactor> loginInteractorProvider,
      Provider<NotificationPermissionContract.Interactor> notificationPermissionInteractorProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.notificationPermissionInteractorProvider = notificationPermissionInteractorProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each get() call builds a new LoginViewModel. Whether interactors are shared across calls
    // depends only on how their providers are scoped.
    return newInstance(loginInteractorProvider.get(), notificationPermissionInteractorProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginContract.Interactor> loginInteractorProvider,
      Provider<NotificationPermissionContract.Interactor> notificationPermissionInteractorProvider) {
    return new LoginViewModel_Factory(loginInteractorProvider, notificationPermissionInteractorProvider);
  }

  public static LoginViewModel newInstance(LoginContract.Interactor loginInteractor,
      NotificationPermissionContract.Interactor notificationPermissionInteractor) {
    return new LoginViewModel(loginInteractor, notificationPermissionInteractor);
  }
}
