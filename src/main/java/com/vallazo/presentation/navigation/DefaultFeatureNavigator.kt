/*
 * Routes the app's support features to screens, using the AppCompatActivity it holds as the launch
 * context. The chat path writes visitor tags and a provider configuration into the Chat singleton
 * and only then opens the messaging UI. Ticket and help-center routes open Zendesk Support SDK
 * activities built from their builder configs. The remaining routes use plain intents, either to
 * the phone dialer or to the app's own support activities, and a department picker dialog is shown
 * through the activity's fragment manager.
 */
package com.vallazo.presentation.navigation

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.implementation.value.TicketConfiguration
import com.vallazo.presentation.feature.menu.dialog.SelectDepartmentDialog
import com.vallazo.presentation.feature.qr.ZendeskModuleQrContactSupportActivity
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportActivity
import com.vallazo.presentation.feature.support.tv.ZendeskSupportRequestActivity
import java.io.File
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatMenuAction
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.PreChatFormFieldStatus
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity
import zendesk.support.SupportEngine
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

class DefaultFeatureNavigator(private val context: AppCompatActivity) : FeatureNavigator {

    /**
     * Email and department travel through the provider configuration rather than the pre-chat
     * form. For that reason the form requires only the name and hides the department, email and
     * phone fields.
     */
    override fun navigateToChat(
        userEmail: String,
        department: String,
        chatTags: List<String>
    ) {
        // assembling visitor info
        val visitorInfo = VisitorInfo.builder()
            .withEmail(userEmail)
            .build()

        // setting up provider to use the visitor info
        val chatProvidersConfiguration = ChatProvidersConfiguration.builder()
            .withDepartment(department)
            .withVisitorInfo(visitorInfo)
            .build()
        val chatConfiguration = ChatConfiguration.builder()
            .withNameFieldStatus(PreChatFormFieldStatus.REQUIRED)
            .withDepartmentFieldStatus(PreChatFormFieldStatus.HIDDEN)
            .withEmailFieldStatus(PreChatFormFieldStatus.HIDDEN)
            .withPhoneFieldStatus(PreChatFormFieldStatus.HIDDEN)
            .withAgentAvailabilityEnabled(true)
            .withPreChatFormEnabled(true)
            .withOfflineFormEnabled(true)
            .withChatMenuActions(ChatMenuAction.CHAT_TRANSCRIPT, ChatMenuAction.END_CHAT)
            .build()

        // If providers() or profileProvider() returns null, the tags are skipped without error.
        // The null second argument means no completion callback is given.
        Chat.INSTANCE.providers()?.profileProvider()?.addVisitorTags(chatTags, null)
        // configure Zendesk with the newly setup provider
        Chat.INSTANCE.setChatProvidersConfiguration(chatProvidersConfiguration)

        // open the Zendesk Chat interface
        MessagingActivity.builder()
            .withEngines(ChatEngine.engine(), SupportEngine.engine())
            .withMultilineResponseOptionsEnabled(true)
            .show(context, chatConfiguration)
    }


    override fun navigateToMyTickets(ticketConfiguration: TicketConfiguration) {
        // Wraps the diagnostics path as a File without checking that it exists, and attaches it to
        // requests opened from the ticket list.
        val attachment = File(ticketConfiguration.diagnosticsPath)
        // config() produces the settings that the list screen applies to each request it opens,
        // carrying the tags and the attachment.
        val requestConfiguration = RequestActivity.builder()
            .withTags(ticketConfiguration.supportEmailTags)
            .withFiles(attachment)
            .config()
        RequestListActivity.builder()
            .show(context, requestConfiguration)
    }

    override fun navigateToCallPhone(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number prefilled but does not place the call. For
        // example, "5551234" becomes "tel:5551234".
        intent.data = Uri.parse("tel:" + number)
        context.startActivity(intent)
    }

    override fun navigateToKnowledge() {
        // The article screen hides the contact button too, so neither the help center nor an
        // article opened from it offers a contact entry.
        val config = ViewArticleActivity.builder()
            .withContactUsButtonVisible(false)
            .config()
        HelpCenterActivity.builder()
            .withLabelNames("android")
            .withContactUsButtonVisible(false)
            .withShowConversationsMenuButton(false)
            .show(context, config)
    }

    override fun navigateToContactUsForTv() {
        // Starts the app's own support screens with explicit intents that carry no extras.
        val intent = Intent(context, ZendeskSupportRequestActivity::class.java)
        context.startActivity(intent)
    }

    override fun navigateToContactUsForMobile(ticketConfiguration: TicketConfiguration) {
        val intent = Intent(context, ContactSupportMobileActivity::class.java)
        context.startActivity(intent)
    }

    override fun navigateToQrSupport() {
        val intent = Intent(context, ZendeskModuleQrContactSupportActivity::class.java)
        context.startActivity(intent)
    }

    override fun navigateToPhoneSupport() {
        val intent = Intent(context, ZendeskPhoneSupportActivity::class.java)
        context.startActivity(intent)
    }

    override fun showSelectDepartmentDialog(departmentsToShow: List<String>) {
        // TAG names the dialog inside the fragment manager, and the expression's result is Unit.
        return SelectDepartmentDialog.newInstance(departmentsToShow).show(context.supportFragmentManager, SelectDepartmentDialog.TAG)
    }
}
