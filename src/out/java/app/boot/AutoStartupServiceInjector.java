/*
 * Static setters that a member injector calls to fill the dependency fields of AutoStartupService.
 * Each one writes a single field straight onto the instance, so these calls must finish before the
 * service first reads those fields.
 */
package app.boot;

import android.app.NotificationManager;

import app.notify.NotificationProvider;
import app.service.ServiceManager;

import com.telvedex.app.presentation.features.autostartup.service.AutoStartupService;

import fl.MembersInjector;

public abstract class AutoStartupServiceInjector implements MembersInjector {

    /**
     * The ServiceManager parameter is stored in the field named controller.
     */
    public static void injectSettings(AutoStartupService instance, ServiceManager settings) {
        instance.controller = settings;
    }

    /**
     * The NotificationProvider parameter is stored in the field named notificationFactory.
     */
    public static void injectDispatcher(AutoStartupService instance,
                                        NotificationProvider dispatcher) {
        instance.notificationFactory = dispatcher;
    }

    public static void injectNotificationManager(AutoStartupService instance,
                                                 NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }
}
