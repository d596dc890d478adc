/*
 * Supplies an ApplicationContext by reading an Application from its provider and passing it to
 * ApplicationModule.provideApplicationContext. The static provideApplicationContext also serves
 * callers that already hold the Application.
 */
package app.di3;

import android.app.Application;
import app.context.ApplicationContext;
import di.internal.Preconditions;
import di.internal.ProviderMarker;
import inject.Provider;

public final class ApplicationContextFactory implements ProviderMarker {
    private final ApplicationModule module;
    private final Provider applicationProvider;

    public ApplicationContextFactory(ApplicationModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationContextFactory create(ApplicationModule module, Provider applicationProvider) {
        return new ApplicationContextFactory(module, applicationProvider);
    }

    public static ApplicationContext provideApplicationContext(ApplicationModule module, Application application) {
        return (ApplicationContext) Preconditions.checkProvidesReturn(module.provideApplicationContext(application));
    }

    /**
     * As the module method is shown, each call wraps the Application in a fresh
     * ApplicationContextImpl, so get does not hand out a shared context.
     */
    @Override
    public ApplicationContext get() {
        return provideApplicationContext(module, (Application) applicationProvider.get());
    }
}
