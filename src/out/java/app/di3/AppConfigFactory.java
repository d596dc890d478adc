/*
 * Supplies a GeoLocationStore by calling provideAppContextHolder on the held AppModule each time
 * get() runs; no other dependencies are needed.
 */
package app.di3;

import app.location.GeoLocationStore;
import dagger.internal.Factory;
import di.internal.Preconditions;

public final class AppConfigFactory implements Factory<GeoLocationStore> {

    private final AppModule component;

    public AppConfigFactory(AppModule component) {
        this.component = component;
    }

    public static AppConfigFactory create(AppModule component) {
        return new AppConfigFactory(component);
    }

    public static GeoLocationStore provideAppConfig(AppModule instance) {
        // Nothing is cached here, so every call reaches the module again and the module alone
        // decides whether instances are shared.
        return Preconditions.checkNotNullFromProvides(instance.provideAppContextHolder());
    }

    @Override
    public GeoLocationStore get() {
        return provideAppConfig(component);
    }
}
