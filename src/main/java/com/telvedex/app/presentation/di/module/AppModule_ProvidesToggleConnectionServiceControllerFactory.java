/*
 * Builds the widget's toggle-connection service controller from a VPN-connection toggle
 * interactor. get() reads the interactor from its provider, passes it to
 * AppModule.providesToggleConnectionServiceController and returns the result after a null check.
 * The interactor type comes from the application layer and the controller type from the widget
 * service package, so this factory is where the two are joined.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.interactor.connection.ToggleVpnConnectionContract;
import com.telvedex.widget.service.ToggleConnectionServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesToggleConnectionServiceControllerFactory implements Factory<ToggleConnectionServiceContract.Controller> {
  private final AppModule module;

  private final Provider<ToggleVpnConnectionContract.Interactor> toggleVpnConnectionInteractorProvider;

  public AppModule_ProvidesToggleConnectionServiceControllerFactory(AppModule module,
      Provider<ToggleVpnConnectionContract.Interactor> toggleVpnConnectionInteractorProvider) {
    this.module = module;
    this.toggleVpnConnectionInteractorProvider = toggleVpnConnectionInteractorProvider;
  }

  @Override
  public ToggleConnectionServiceContract.Controller get() {
    // The interactor provider is queried on every call, so each controller receives whatever
    // instance that provider yields at that moment.
    return providesToggleConnectionServiceController(module, toggleVpnConnectionInteractorProvider.get());
  }

  public static AppModule_ProvidesToggleConnectionServiceControllerFactory create(
      AppModule module,
      Provider<ToggleVpnConnectionContract.Interactor> toggleVpnConnectionInteractorProvider) {
    return new AppModule_ProvidesToggleConnectionServiceControllerFactory(module, toggleVpnConnectionInteractorProvider);
  }

  public static ToggleConnectionServiceContract.Controller providesToggleConnectionServiceController(
      AppModule instance,
      ToggleVpnConnectionContract.Interactor toggleVpnConnectionInteractor) {
    // A null controller from the module causes a NullPointerException with the message below
    // rather than being returned.
    return Preconditions.checkNotNull(instance.providesToggleConnectionServiceController(toggleVpnConnectionInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
