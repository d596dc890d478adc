/*
 * The chat tag and the new-ticket tag come from separate Singles.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface SupportTagsProvider {
    fun getSupportChatTag(): Single<String>
    fun getSupportNewTicketTag(): Single<String>
}
