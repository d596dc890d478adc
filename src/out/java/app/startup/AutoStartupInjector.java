/*
 * Hands a ServiceController to a boot receiver by writing it straight into the receiver's
 * controller field.
 */
package app.startup;

import app.service.ServiceController;

import com.telvedex.app.presentation.features.autostartup.receiver.AutoStartupOnBootReceiver;

import fl.b_2;

public abstract class AutoStartupInjector implements b_2<AutoStartupOnBootReceiver> {
    /**
     * Any controller already set on the receiver is overwritten.
     */
    public static void injectDensityHelper(AutoStartupOnBootReceiver receiver, ServiceController controller) {
        receiver.controller = controller;
    }
}
