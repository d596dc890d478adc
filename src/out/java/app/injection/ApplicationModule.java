/*
 * Exposes application-level objects, some read from the Application given at construction.
 */
package app.injection;

import android.app.Application;
import android.content.res.Resources;
import app.support4.ZendeskSupport;

/**
 * Provides application-level dependencies.
 */
public final class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    public final Resources provideResources() {
        return application.getResources();
    }

    /**
     * Returns the value of the static INSTANCE field instead of building an object, so unlike
     * provideResources it does not touch the held Application.
     */
    public final ZendeskSupport provideResourceLocator() {
        return ZendeskSupport.INSTANCE;
    }
}
