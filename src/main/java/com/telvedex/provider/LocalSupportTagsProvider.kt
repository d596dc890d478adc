/*
 * Emits the support tags for chat and for new tickets, each read from a string resource through
 * the Context when the method is called rather than when subscribed.
 */
package com.telvedex.provider

import android.content.Context
import com.vallazo.application.provider.SupportTagsProvider
import com.telvedex.R
import io.reactivex.Single

class LocalSupportTagsProvider(
    private val context: Context
) : SupportTagsProvider {

    override fun getSupportChatTag(): Single<String> {
        return Single.just(context.getString(R.string.zendesk_chat_tag_prefix))
    }

    override fun getSupportNewTicketTag(): Single<String> {
        return Single.just(context.getString(R.string.support_tag_contact_ticket))
    }
}
