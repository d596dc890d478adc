/*
 * Builds the boot-time auto-startup Controller from two dependencies, an AutoStartupServiceFactory
 * and a ShouldConnectOnBootContract Interactor, each reached through its own Provider. The
 * constructor and create only store the module and both providers. get() resolves both and hands
 * them to AppModule.providesAutoStartupOnBootController through the static method, which rejects a
 * null result.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.connection.ShouldConnectOnBootContract;
import com.telvedex.app.presentation.features.autostartup.AutoStartupOnBootContract;
import com.telvedex.app.presentation.features.autostartup.service.AutoStartupServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAutoStartupOnBootControllerFactory implements Factory<AutoStartupOnBootContract.Controller> {
  private final AppModule module;

  private final Provider<AutoStartupServiceFactory> serviceFactoryProvider;

  private final Provider<ShouldConnectOnBootContract.Interactor> shouldConnectOnBootInteractorProvider;

  public AppModule_ProvidesAutoStartupOnBootControllerFactory(AppModule module,
      Provider<AutoStartupServiceFactory> serviceFactoryProvider,
      Provider<ShouldConnectOnBootContract.Interactor> shouldConnectOnBootInteractorProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.shouldConnectOnBootInteractorProvider = shouldConnectOnBootInteractorProvider;
  }

  @Override
  public AutoStartupOnBootContract.Controller get() {
    // Java evaluates arguments left to right, so the service factory is resolved before the
    // interactor. If the first get() throws, the second is never called.
    return providesAutoStartupOnBootController(module, serviceFactoryProvider.get(), shouldConnectOnBootInteractorProvider.get());
  }

  public static AppModule_ProvidesAutoStartupOnBootControllerFactory create(AppModule module,
      Provider<AutoStartupServiceFactory> serviceFactoryProvider,
      Provider<ShouldConnectOnBootContract.Interactor> shouldConnectOnBootInteractorProvider) {
    return new AppModule_ProvidesAutoStartupOnBootControllerFactory(module, serviceFactoryProvider, shouldConnectOnBootInteractorProvider);
  }

  public static AutoStartupOnBootContract.Controller providesAutoStartupOnBootController(
      AppModule instance, AutoStartupServiceFactory serviceFactory,
      ShouldConnectOnBootContract.Interactor shouldConnectOnBootInteractor) {
    // The module receives the two values in parameter order. A null Controller throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAutoStartupOnBootController(serviceFactory, shouldConnectOnBootInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
