/*
 * Produces a ConnectivityListener from an ApiAwareModule, handing the module the Application drawn
 * from a Provider on each get().
 */
package com.telvedex.app.presentation.di.module;

import android.app.Application;

import com.telvedex.app.data.util.ConnectivityListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiAwareModule_ProvidesConnectivityListenerFactory implements Factory<ConnectivityListener> {
  private final ApiAwareModule module;

  private final Provider<Application> applicationProvider;

  public ApiAwareModule_ProvidesConnectivityListenerFactory(ApiAwareModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityListener get() {
    // applicationProvider.get() runs first, then the module builds the listener. A null listener
    // stops in providesConnectivityListener with a NullPointerException carrying its message.
    return providesConnectivityListener(module, applicationProvider.get());
  }

  public static ApiAwareModule_ProvidesConnectivityListenerFactory create(ApiAwareModule module,
      Provider<Application> applicationProvider) {
    return new ApiAwareModule_ProvidesConnectivityListenerFactory(module, applicationProvider);
  }

  /**
   * The Application arrives under the name appContext, so the listener is built on the
   * application-wide context, not on an Activity.
   */
  public static ConnectivityListener providesConnectivityListener(ApiAwareModule instance,
      Application appContext) {
    return Preconditions.checkNotNull(instance.providesConnectivityListener(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
