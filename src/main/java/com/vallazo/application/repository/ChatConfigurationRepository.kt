/*
 * The repository's Single emits one ChatConfiguration value.
 */
package com.vallazo.application.repository

import com.vallazo.application.value.ChatConfiguration
import io.reactivex.Single

interface ChatConfigurationRepository {
    fun getChatConfiguration(): Single<ChatConfiguration>
}
