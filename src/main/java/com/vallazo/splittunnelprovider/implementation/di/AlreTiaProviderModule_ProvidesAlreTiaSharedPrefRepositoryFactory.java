/*
 * Builds the split tunnel repository from the Application and a SharedPreferences through
 * AlreTiaProviderModule.providesAlreTiaSharedPrefRepository. get() resolves both providers on
 * every call, Application first, and passes them to the module. The static helper accepts ready
 * instances instead. Both reject a null repository with NullPointerException.
 */
package com.vallazo.splittunnelprovider.implementation.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaProviderModule_ProvidesAlreTiaSharedPrefRepositoryFactory
    implements Factory<AlreTiaRepository> {
  private final AlreTiaProviderModule module;

  /**
   * Gives the module the Application alongside the preferences. It is resolved at each get().
   */
  private final Provider<Application> applicationProvider;

  /**
   * The preferences come from a separate binding, so which SharedPreferences the repository uses
   * is decided where this provider is bound.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public AlreTiaProviderModule_ProvidesAlreTiaSharedPrefRepositoryFactory(
      AlreTiaProviderModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AlreTiaRepository get() {
    // Left-to-right evaluation fetches the Application before the preferences. If the Application
    // provider throws, the preferences provider is never asked.
    return Preconditions.checkNotNull(
        module.providesAlreTiaSharedPrefRepository(
            applicationProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlreTiaProviderModule_ProvidesAlreTiaSharedPrefRepositoryFactory create(
      AlreTiaProviderModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AlreTiaProviderModule_ProvidesAlreTiaSharedPrefRepositoryFactory(
        module, applicationProvider, preferencesProvider);
  }

  /** Calls {@link AlreTiaProviderModule#providesAlreTiaSharedPrefRepository} and rejects a null result. */
  public static AlreTiaRepository providesAlreTiaSharedPrefRepository(
      AlreTiaProviderModule instance,
      Application application,
      SharedPreferences preferences) {
    // The arguments go to the module in the order Application, then preferences. A null repository
    // raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        instance.providesAlreTiaSharedPrefRepository(application, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
