/*
 * Supplies WorkManager by passing the Application from its provider to
 * AppModule.provideWorkManager.
 */
package app.di3;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import di.internal.Preconditions;
import javax.inject.Provider;

public final class WorkManagerFactory implements Factory<WorkManager> {

    private final AppModule component;
    private final Provider<Application> applicationProvider;

    public WorkManagerFactory(AppModule component, Provider<Application> applicationProvider) {
        this.component = component;
        this.applicationProvider = applicationProvider;
    }

    public static WorkManagerFactory create(AppModule component, Provider<Application> applicationProvider) {
        return new WorkManagerFactory(component, applicationProvider);
    }

    /**
     * Static, so it can be used with an Application already in hand; the module's result goes
     * through checkNotNullFromProvides.
     */
    public static WorkManager provideWorkManager(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(application));
    }

    @Override
    public WorkManager get() {
        // GatewayModule's three worker gateways call WorkManager.getInstance directly rather than
        // taking this binding.
        return provideWorkManager(component, applicationProvider.get());
    }
}
