/*
 * Supplies the Android Application by reading it from the held AppModule through getApplication
 * each time get() runs.
 */
package app.di3;

import android.app.Application;

import dagger.internal.Factory;
import di.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {

    private final AppModule component;

    public ApplicationFactory(AppModule component) {
        this.component = component;
    }

    public static ApplicationFactory create(AppModule component) {
        return new ApplicationFactory(component);
    }

    /**
     * Shared static path that get() uses; the module's result is passed through
     * checkNotNullFromProvides before it is returned.
     */
    public static Application provideApplication(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getApplication());
    }

    @Override
    public Application get() {
        return provideApplication(component);
    }
}
