/*
 * Binds ChatConfigurationRepository to ClientChatConfigurationRepository. That repository is built
 * from the device-tag provider, the support-tags provider and the ZenDeskModule.Configure
 * singleton from AppModule. It is then passed to RetrieveChatConfigurationInteractor in
 * InteractorModule.
 */
package com.vallazo.presentation.di.module

import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.TagInformationProvider
import com.vallazo.application.repository.ChatConfigurationRepository
import com.vallazo.data.repository.ClientChatConfigurationRepository
import com.vallazo.implementation.ZenDeskModule
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    @Provides
    fun providesChatConfigurationRepository(
        tagInformationProvider: TagInformationProvider,
        supportTagsProvider: SupportTagsProvider,
        configurationProvider: ZenDeskModule.Configure
    ): ChatConfigurationRepository =
        ClientChatConfigurationRepository(tagInformationProvider, supportTagsProvider, configurationProvider)
}
