/*
 * Turns a ConnectionSettingsRepository into the VpnSettingsRepository type by handing it to
 * RepositoryModule.providesPreferencesRepository. get resolves the concrete repository, and the
 * static helper makes the module call and enforces a non-null result.
 */
package com.telvedex.app.presentation.di.module;

import com.telvedex.app.application.repository.VpnSettingsRepository;
import com.telvedex.app.data.repository.ConnectionSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPreferencesRepositoryFactory implements Factory<VpnSettingsRepository> {
  private final RepositoryModule module;

  /**
   * Provider of the data-layer repository that the module receives as its only input; it is
   * resolved inside get, not when the factory is built.
   */
  private final Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider;

  public RepositoryModule_ProvidesPreferencesRepositoryFactory(RepositoryModule module,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider) {
    this.module = module;
    this.connectionSettingsRepositoryProvider = connectionSettingsRepositoryProvider;
  }

  @Override
  public VpnSettingsRepository get() {
    return providesPreferencesRepository(module, connectionSettingsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesPreferencesRepositoryFactory create(
      RepositoryModule module,
      Provider<ConnectionSettingsRepository> connectionSettingsRepositoryProvider) {
    return new RepositoryModule_ProvidesPreferencesRepositoryFactory(module, connectionSettingsRepositoryProvider);
  }

  public static VpnSettingsRepository providesPreferencesRepository(
      RepositoryModule instance, ConnectionSettingsRepository connectionSettingsRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting a null VpnSettingsRepository through.
    return Preconditions.checkNotNull(instance.providesPreferencesRepository(connectionSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
