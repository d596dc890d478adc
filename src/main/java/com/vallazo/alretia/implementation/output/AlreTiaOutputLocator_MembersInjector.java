/*
 * Fills the two dependency fields of an AlreTiaOutputLocator that already exists, taking each
 * value either from a held Provider or from the caller. injectMembers pulls one value from each
 * provider and hands it to the matching static setter, repository first and migration service
 * second. The static setters can also be called on their own with ready values.
 * DaggerApplicationComponent's output component uses them that way, so the providers held here
 * play no part on that path.
 */
package com.vallazo.alretia.implementation.output;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes straight into AlreTiaOutputLocator's two fields, so those fields must stay
 * non-private and visible from this package. Renaming either field also requires changing its
 * InjectedFieldSignature string.
 */
public final class AlreTiaOutputLocator_MembersInjector
    implements MembersInjector<AlreTiaOutputLocator> {
  private final Provider<WhitelistOutputRepo> whiteListOutputRepoProvider;

  private final Provider<AlreTiaMigrationContract.Service> alreTiaMigrationServiceProvider;

  public AlreTiaOutputLocator_MembersInjector(
      Provider<WhitelistOutputRepo> whiteListOutputRepoProvider,
      Provider<AlreTiaMigrationContract.Service> alreTiaMigrationServiceProvider) {
    this.whiteListOutputRepoProvider = whiteListOutputRepoProvider;
    this.alreTiaMigrationServiceProvider = alreTiaMigrationServiceProvider;
  }

  public static MembersInjector<AlreTiaOutputLocator> create(
      Provider<WhitelistOutputRepo> whiteListOutputRepoProvider,
      Provider<AlreTiaMigrationContract.Service> alreTiaMigrationServiceProvider) {
    return new AlreTiaOutputLocator_MembersInjector(
        whiteListOutputRepoProvider, alreTiaMigrationServiceProvider);
  }

  @Override
  public void injectMembers(AlreTiaOutputLocator instance) {
    // Each injectMembers call asks both providers again, so whether two injected locators share a
    // repository depends on how the supplied provider is scoped.
    injectWhiteListOutputRepo(instance, whiteListOutputRepoProvider.get());
    injectAlreTiaMigrationService(instance, alreTiaMigrationServiceProvider.get());
  }

  @InjectedFieldSignature(
      "com.vallazo.alretia.implementation.output.AlreTiaOutputLocator.whiteListOutputRepo")
  public static void injectWhiteListOutputRepo(
      AlreTiaOutputLocator instance, WhitelistOutputRepo whiteListOutputRepo) {
    instance.whiteListOutputRepo = whiteListOutputRepo;
  }

  @InjectedFieldSignature(
      "com.vallazo.alretia.implementation.output.AlreTiaOutputLocator.alreTiaMigrationService")
  public static void injectAlreTiaMigrationService(
      AlreTiaOutputLocator instance,
      AlreTiaMigrationContract.Service alreTiaMigrationService) {
    instance.alreTiaMigrationService = alreTiaMigrationService;
  }
}
