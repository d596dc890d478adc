/*
 * Enum singleton that performs one-time setup of the Zendesk core, Guide, AnswerBot and Chat SDKs
 * and keeps the support settings. configure builds the component graph with the provider locator,
 * stores the support email, support URL and department list, then initialises the SDKs.
 * getDepartments reads back the stored department string and throws
 * ZenDeskModuleNotConfiguredException when configure has not run.
 */
package app.support4;

import android.app.Application;

import app.di4.ComponentManager;
import app.support.config.EmailSupportConfiguration;
import app.support.config.ZendeskData;

import com.vallazo.implementation.ZenDeskModule;

import en.Intrinsics;

import xm.EnumEntries;
import xm.EnumEntriesKt;

import zendesk.answerbot.AnswerBot;
import zendesk.chat.Chat;
import zendesk.core.Zendesk;
import zendesk.support.Guide;

public enum ZendeskSupport {

    INSTANCE;
    private static final EnumEntries enumLookup = EnumEntriesKt.enumEntries(values());
    private String supportUrl;
    private String supportEmailAddress;
    private String departments;

    /**
     * ComponentManager is initialised before any SDK. Zendesk.INSTANCE.init must come before Guide
     * and AnswerBot, because their init calls take Zendesk.INSTANCE, and AnswerBot also takes
     * Guide.INSTANCE. Chat is initialised with the chat account key and the same application id
     * that was given to Zendesk.
     */
    public final void configure(Application application, ExternalProviderLocator providerLocator, EmailSupportConfiguration supportConfiguration, ZendeskData zendeskData, String departments) {
        Intrinsics.f(application, "application");
        Intrinsics.f(providerLocator, "externalProviderLocator");
        Intrinsics.f(supportConfiguration, "emailSupportConfiguration");
        Intrinsics.f(zendeskData, "zendeskData");
        Intrinsics.f(departments, "departments");
        ComponentManager.INSTANCE.initialize(application, providerLocator);
        this.supportEmailAddress = supportConfiguration.getSupportEmail();
        this.supportUrl = supportConfiguration.getSupportURL();
        this.departments = departments;
        Zendesk.INSTANCE.init(application, zendeskData.getSubDomainURL(), zendeskData.getApplicationId(), zendeskData.getOauthClientId());
        a6.c_2.c(application);
        Guide.INSTANCE.init(Zendesk.INSTANCE);
        AnswerBot.INSTANCE.init(Zendesk.INSTANCE, Guide.INSTANCE);
        Chat.INSTANCE.init(application, zendeskData.getChatAccountKey(), zendeskData.getApplicationId());
    }

    public final String getDepartments() {
        String configuredDepartments = this.departments;
        // departments stays null until configure assigns it, so a caller that runs before
        // configure gets an exception rather than null.
        if (configuredDepartments == null) {
            throw new ZenDeskModule.ZenDeskModuleNotConfiguredException(null, 1, null);
        } else {
            return configuredDepartments;
        }
    }
}
