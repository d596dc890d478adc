/*
 * Supplies SharedPreferences by passing the Application to
 * AlreTiaProviderModule.providesAlreTiaSharedPref, fetching the Application on every get(). The
 * static helper takes an Application directly and applies the same null rejection.
 */
package com.vallazo.splittunnelprovider.implementation.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaProviderModule_ProvidesAlreTiaSharedPrefFactory
    implements Factory<SharedPreferences> {
  private final AlreTiaProviderModule module;

  /**
   * The Application is taken through a Provider, so it is read at each get() and not when the
   * factory is built.
   */
  private final Provider<Application> applicationProvider;

  public AlreTiaProviderModule_ProvidesAlreTiaSharedPrefFactory(
      AlreTiaProviderModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The module is called anew for each request. Whether the same SharedPreferences object comes
    // back each time is decided by the module method, not by this factory.
    return Preconditions.checkNotNull(
        module.providesAlreTiaSharedPref(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlreTiaProviderModule_ProvidesAlreTiaSharedPrefFactory create(
      AlreTiaProviderModule module, Provider<Application> applicationProvider) {
    return new AlreTiaProviderModule_ProvidesAlreTiaSharedPrefFactory(
        module, applicationProvider);
  }

  /** Calls {@link AlreTiaProviderModule#providesAlreTiaSharedPref} and rejects a null result. */
  public static SharedPreferences providesAlreTiaSharedPref(
      AlreTiaProviderModule instance, Application application) {
    // For callers that already hold the Application. A null result raises NullPointerException,
    // just as in get().
    return Preconditions.checkNotNull(
        instance.providesAlreTiaSharedPref(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
