/*
 * Static injection helper that writes a Navigator directly into the featureNavigator field of a
 * NotificationWizardActivity, so that field must be accessible from this class.
 */
package presentation2;

import com.telvedex.app.presentation.features.notification.NotificationWizardActivity;

import app.navigation.Navigator;

import fl.MembersInjector;

public abstract class NotificationWizardActivityInjector implements MembersInjector {
    public static void injectFeatureNavigator(NotificationWizardActivity instance, Navigator navigator) {
        instance.featureNavigator = navigator;
    }
}
