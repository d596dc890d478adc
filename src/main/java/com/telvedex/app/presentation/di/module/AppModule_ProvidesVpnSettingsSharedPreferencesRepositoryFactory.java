/*
 * Provides the ConnectionSettingsRepository by handing an AlreTiaOutputLocator to
 * AppModule.providesVpnSettingsSharedPreferencesRepository. The locator is the only input this
 * factory passes, so everything else the repository needs is settled inside the module method. No
 * repository is cached, and each get() asks the module again.
 */
package com.telvedex.app.presentation.di.module;

import com.vallazo.alretia.implementation.output.AlreTiaOutputLocator;
import com.telvedex.app.data.repository.ConnectionSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVpnSettingsSharedPreferencesRepositoryFactory implements Factory<ConnectionSettingsRepository> {
  private final AppModule module;

  private final Provider<AlreTiaOutputLocator> alreTiaOutputLocatorProvider;

  public AppModule_ProvidesVpnSettingsSharedPreferencesRepositoryFactory(AppModule module,
      Provider<AlreTiaOutputLocator> alreTiaOutputLocatorProvider) {
    this.module = module;
    this.alreTiaOutputLocatorProvider = alreTiaOutputLocatorProvider;
  }

  @Override
  public ConnectionSettingsRepository get() {
    // The locator provider is read on every call, before the module method runs.
    return providesVpnSettingsSharedPreferencesRepository(module, alreTiaOutputLocatorProvider.get());
  }

  public static AppModule_ProvidesVpnSettingsSharedPreferencesRepositoryFactory create(
      AppModule module,
      Provider<AlreTiaOutputLocator> alreTiaOutputLocatorProvider) {
    return new AppModule_ProvidesVpnSettingsSharedPreferencesRepositoryFactory(module, alreTiaOutputLocatorProvider);
  }

  public static ConnectionSettingsRepository providesVpnSettingsSharedPreferencesRepository(
      AppModule instance, AlreTiaOutputLocator alreTiaOutputLocator) {
    // checkNotNull rejects a null repository with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(instance.providesVpnSettingsSharedPreferencesRepository(alreTiaOutputLocator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
