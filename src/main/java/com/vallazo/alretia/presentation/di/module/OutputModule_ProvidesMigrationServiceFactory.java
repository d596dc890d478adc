/*
 * Adapts OutputModule.providesMigrationService to the Factory interface. The module and a Provider
 * of AlreTiaRepository are stored, and get() resolves the repository before delegating to the
 * static helper. The helper calls the module with that repository and throws NullPointerException
 * if the module returns null; otherwise it passes the service through unchanged.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.implementation.output.AlreTiaMigrationContract;
import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AlreTiaMigrationContract.Service backed by a AlreTiaRepository, which is
 * resolved on every get().
 */
public final class OutputModule_ProvidesMigrationServiceFactory implements Factory<AlreTiaMigrationContract.Service> {
  private final OutputModule module;

  /**
   * Read only inside get(), so building this factory does not create or fetch a repository.
   */
  private final Provider<AlreTiaRepository> alreTiaRepositoryProvider;

  public OutputModule_ProvidesMigrationServiceFactory(OutputModule module,
      Provider<AlreTiaRepository> alreTiaRepositoryProvider) {
    this.module = module;
    this.alreTiaRepositoryProvider = alreTiaRepositoryProvider;
  }

  public static OutputModule_ProvidesMigrationServiceFactory create(OutputModule module,
      Provider<AlreTiaRepository> alreTiaRepositoryProvider) {
    return new OutputModule_ProvidesMigrationServiceFactory(module, alreTiaRepositoryProvider);
  }

  /**
   * Can be called without a factory instance when a repository is already at hand.
   */
  public static AlreTiaMigrationContract.Service providesMigrationService(OutputModule instance,
      AlreTiaRepository alreTiaRepository) {
    return Preconditions.checkNotNull(instance.providesMigrationService(alreTiaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AlreTiaMigrationContract.Service get() {
    // Whether each service sees the same repository depends on how alreTiaRepositoryProvider
    // is scoped.
    return providesMigrationService(module, alreTiaRepositoryProvider.get());
  }
}
