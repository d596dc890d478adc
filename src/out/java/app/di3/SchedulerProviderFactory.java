/*
 * Supplies the SchedulerProvider returned by AppModule.provideClock. It holds only the module, so
 * it needs no providers.
 */
package app.di3;

import app.animation.SchedulerProvider;
import di.internal.Preconditions;
import di.internal.ProviderMarker;

public final class SchedulerProviderFactory implements ProviderMarker {
    private final AppModule settings;

    public SchedulerProviderFactory(AppModule settings) {
        this.settings = settings;
    }

    public static SchedulerProviderFactory create(AppModule settings) {
        return new SchedulerProviderFactory(settings);
    }

    public static SchedulerProvider provideSchedulerProvider(AppModule settings) {
        return (SchedulerProvider) Preconditions.checkProvidesReturn(settings.provideClock());
    }

    /**
     * Each call asks the stored module again; whether the same SchedulerProvider comes back
     * depends on provideClock.
     */
    @Override
    public SchedulerProvider get() {
        return provideSchedulerProvider(settings);
    }
}
