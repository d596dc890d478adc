/*
 * Supplies a ChatConfigurationRepository to a Dagger graph by calling RepositoryModule's
 * providesChatConfigurationRepository. The module method receives a TagInformationProvider, a
 * SupportTagsProvider and a ZenDeskModule.Configure, each pulled from a provider. The factory
 * holds the module and the three providers. Each get() pulls a value from every provider and
 * passes them to the static providesChatConfigurationRepository, which rejects a null result.
 * Nothing is cached here, so whether repeated get() calls return the same repository depends on
 * the module method and on what the providers hand back.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.provider.SupportTagsProvider;
import com.vallazo.application.provider.TagInformationProvider;
import com.vallazo.application.repository.ChatConfigurationRepository;
import com.vallazo.implementation.ZenDeskModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesChatConfigurationRepositoryFactory implements Factory<ChatConfigurationRepository> {
  private final RepositoryModule module;

  private final Provider<TagInformationProvider> tagInformationProvider;

  private final Provider<SupportTagsProvider> supportTagsProvider;

  private final Provider<ZenDeskModule.Configure> configurationProvider;

  public RepositoryModule_ProvidesChatConfigurationRepositoryFactory(RepositoryModule module,
      Provider<TagInformationProvider> tagInformationProvider,
      Provider<SupportTagsProvider> supportTagsProvider,
      Provider<ZenDeskModule.Configure> configurationProvider) {
    this.module = module;
    this.tagInformationProvider = tagInformationProvider;
    this.supportTagsProvider = supportTagsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ChatConfigurationRepository get() {
    // Providers are resolved on every call, left to right: tag information, support tags, then
    // configuration. A provider that throws stops the call before the module method runs.
    return providesChatConfigurationRepository(module, tagInformationProvider.get(), supportTagsProvider.get(), configurationProvider.get());
  }

  public static RepositoryModule_ProvidesChatConfigurationRepositoryFactory create(
      RepositoryModule module, Provider<TagInformationProvider> tagInformationProvider,
      Provider<SupportTagsProvider> supportTagsProvider,
      Provider<ZenDeskModule.Configure> configurationProvider) {
    return new RepositoryModule_ProvidesChatConfigurationRepositoryFactory(module, tagInformationProvider, supportTagsProvider, configurationProvider);
  }

  public static ChatConfigurationRepository providesChatConfigurationRepository(
      RepositoryModule instance, TagInformationProvider tagInformationProvider,
      SupportTagsProvider supportTagsProvider, ZenDeskModule.Configure configurationProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesChatConfigurationRepository(tagInformationProvider, supportTagsProvider, configurationProvider));
  }
}
