/*
 * Keeps one process-wide configuration that stores support departments, email and URL and starts
 * the Zendesk SDKs. init must run before any getter, because until then each getter throws
 * ZenDeskModuleNotConfiguredException. init installs the injector, records the values, then starts
 * Zendesk before Guide, AnswerBot and Chat.
 */
package com.vallazo.implementation

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import com.vallazo.implementation.value.EmailSupportConfiguration
import com.vallazo.implementation.value.ZendeskData
import com.vallazo.presentation.di.ZendeskInjector
import zendesk.answerbot.AnswerBot
import zendesk.chat.Chat
import zendesk.core.Zendesk
import zendesk.support.Guide

class ZenDeskModule {

    enum class Configure {
        /**
         * The single enum constant makes every caller share these fields.
         */
        INSTANCE;

        private var departments: List<String>? = null
        private var supportEmail: String? = null
        private var supportURL: String? = null

        internal fun getDepartments(): List<String> =
                departments ?: throw ZenDeskModuleNotConfiguredException()

        internal fun getSupportEmail(): String =
                supportEmail ?: throw ZenDeskModuleNotConfiguredException()

        internal fun getSupportURL(): String =
                supportURL ?: throw ZenDeskModuleNotConfiguredException()

        fun init(
                application: Application,
                externalProviderLocator: ExternalProviderLocator,
                emailSupportConfiguration: EmailSupportConfiguration,
                zendeskData: ZendeskData,
                departments: List<String>
        ) {
            ZendeskInjector.install(application, externalProviderLocator)
            // A later call to init replaces the stored email, URL and departments.
            supportEmail = emailSupportConfiguration.supportEmail
            supportURL = emailSupportConfiguration.supportURL
            this.departments = departments

            Zendesk.INSTANCE.init(
                    application,
                    zendeskData.subDomainURL,
                    zendeskData.applicationId,
                    zendeskData.oauthClientId
            )
            Fresco.initialize(application)
            // Guide takes the started Zendesk instance, and AnswerBot needs both Zendesk and
            // Guide, so this order must hold.
            Guide.INSTANCE.init(Zendesk.INSTANCE)
            AnswerBot.INSTANCE.init(Zendesk.INSTANCE, Guide.INSTANCE)
            Chat.INSTANCE.init(application, zendeskData.chatAccountKey, zendeskData.applicationId)
        }
    }

    class ZenDeskModuleNotConfiguredException(message: String = "ZenDeskModule needs to be configured"): RuntimeException(message)
}
