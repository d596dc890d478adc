/*
 * Builds the auto-startup Controller by passing a ConnectOnBootContract Interactor, drawn from a
 * Provider, to AppModule.providesAutoStartupController. create and the constructor store the
 * module and the provider. get() resolves the interactor and then delegates to the static method.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.connection.ConnectOnBootContract;
import com.telvedex.app.presentation.features.autostartup.AutoStartupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAutoStartupControllerFactory implements Factory<AutoStartupContract.Controller> {
  private final AppModule module;

  private final Provider<ConnectOnBootContract.Interactor> connectOnBootInteractorProvider;

  public AppModule_ProvidesAutoStartupControllerFactory(AppModule module,
      Provider<ConnectOnBootContract.Interactor> connectOnBootInteractorProvider) {
    this.module = module;
    this.connectOnBootInteractorProvider = connectOnBootInteractorProvider;
  }

  @Override
  public AutoStartupContract.Controller get() {
    // The interactor is fetched on every get(), so a Controller never holds one resolved before
    // its own creation.
    return providesAutoStartupController(module, connectOnBootInteractorProvider.get());
  }

  public static AppModule_ProvidesAutoStartupControllerFactory create(AppModule module,
      Provider<ConnectOnBootContract.Interactor> connectOnBootInteractorProvider) {
    return new AppModule_ProvidesAutoStartupControllerFactory(module, connectOnBootInteractorProvider);
  }

  public static AutoStartupContract.Controller providesAutoStartupController(AppModule instance,
      ConnectOnBootContract.Interactor connectOnBootInteractor) {
    // A null Controller fails fast with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesAutoStartupController(connectOnBootInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
