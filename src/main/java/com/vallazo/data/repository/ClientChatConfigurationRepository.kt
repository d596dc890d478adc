/*
 * Builds the chat configuration by joining the support chat tag onto the device brand, model and
 * platform identifier, then pairing those tags with the departments stored in the ZenDesk module's
 * configuration.
 */
package com.vallazo.data.repository

import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.TagInformationProvider
import com.vallazo.application.repository.ChatConfigurationRepository
import com.vallazo.application.value.ChatConfiguration
import com.vallazo.implementation.ZenDeskModule
import io.reactivex.Single

class ClientChatConfigurationRepository(
    private val tagInformationProvider: TagInformationProvider,
    private val supportTagsProvider: SupportTagsProvider,
    private val configuration: ZenDeskModule.Configure
): ChatConfigurationRepository {

    /**
     * concatWith subscribes to each source in turn, so tags keep brand, model, platform order;
     * with tag "x" and brand "y" the first tag is "xy". getDepartments throws until init has run,
     * which fails this Single.
     */
    override fun getChatConfiguration(): Single<ChatConfiguration> =
            supportTagsProvider.getSupportChatTag().flatMap { chatTag ->
                tagInformationProvider.getDeviceBrand()
                        .concatWith(tagInformationProvider.getDeviceModel())
                        .concatWith(tagInformationProvider.getPlatformIdentifier())
                        .map { chatTag + it }
                        .toList()
            }.map { ChatConfiguration(it, configuration.getDepartments()) }
}
