/*
 * Feeds an AlreTiaRepository into OutputModule.providesWhitelistOutputRepository and returns the
 * WhitelistOutputRepo it builds. The constructor and create() only record the module and the
 * Provider. get() resolves the Provider on each call, and the static helper performs the module
 * call plus a null check.
 */
package com.vallazo.alretia.presentation.di.module;

import com.vallazo.alretia.implementation.output.WhitelistOutputRepo;
import com.vallazo.splittunnelprovider.provider.repository.AlreTiaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WhitelistOutputRepo from the same AlreTiaRepository type the migration service
 * uses. Whether both receive one instance depends on the provider's scope.
 */
public final class OutputModule_ProvidesWhitelistOutputRepositoryFactory implements Factory<WhitelistOutputRepo> {
  private final OutputModule module;

  private final Provider<AlreTiaRepository> alreTiaRepositoryProvider;

  public OutputModule_ProvidesWhitelistOutputRepositoryFactory(OutputModule module,
      Provider<AlreTiaRepository> alreTiaRepositoryProvider) {
    this.module = module;
    this.alreTiaRepositoryProvider = alreTiaRepositoryProvider;
  }

  public static OutputModule_ProvidesWhitelistOutputRepositoryFactory create(OutputModule module,
      Provider<AlreTiaRepository> alreTiaRepositoryProvider) {
    return new OutputModule_ProvidesWhitelistOutputRepositoryFactory(module, alreTiaRepositoryProvider);
  }

  public static WhitelistOutputRepo providesWhitelistOutputRepository(OutputModule instance,
      AlreTiaRepository alreTiaRepository) {
    // A null WhitelistOutputRepo from the module throws NullPointerException with this message.
    // Nothing is cached, so the next get() calls the module again.
    return Preconditions.checkNotNull(instance.providesWhitelistOutputRepository(alreTiaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WhitelistOutputRepo get() {
    return providesWhitelistOutputRepository(module, alreTiaRepositoryProvider.get());
  }
}
