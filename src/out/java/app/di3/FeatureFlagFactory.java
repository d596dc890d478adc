/*
 * Yields a Boolean that AppModule.readBooleanConfig reads from the Application supplied by the
 * provider.
 */
package app.di3;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureFlagFactory implements Factory<Boolean> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public FeatureFlagFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static FeatureFlagFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new FeatureFlagFactory(module, applicationProvider);
    }

    /**
     * The primitive from provideFeatureFlag is autoboxed here, so get() cannot return null and no
     * not-null check is applied. The value is read again on every call.
     */
    @Override
    public Boolean get() {
        return provideFeatureFlag(module, applicationProvider.get());
    }

    public static boolean provideFeatureFlag(AppModule module, Application context) {
        return module.readBooleanConfig(context);
    }
}
