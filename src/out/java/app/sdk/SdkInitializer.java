/*
 * Holds one process-wide ServiceInjector built from the application and the SDK configuration.
 * getComponent returns null until initialize has run, and each later initialize replaces the
 * component with a newly built one.
 */
package app.sdk;

import android.app.Application;

import app.di5.ServiceInjector;
import app.di5.VpnComponent;

import app.di6.SdkDataStores;
import app.di6.SdkModule;

import configuration.SdkConfiguration;

import en.n_2;

public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();
    private static ServiceInjector component;

    private SdkInitializer() {
    }

    public final ServiceInjector getComponent() {
        return component;
    }

    public final void initialize(Application application, SdkConfiguration sdkConfiguration) {
        n_2.f(application, "application");
        n_2.f(sdkConfiguration, "sdkConfiguration");
        // Both modules receive the same application and configuration objects.
        component = VpnComponent.builder().sdkModule(new SdkModule(application, sdkConfiguration)).sdkDataStores(new SdkDataStores(application, sdkConfiguration)).build();
    }
}
