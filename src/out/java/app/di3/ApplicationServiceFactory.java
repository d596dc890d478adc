package app.di3;

import android.app.Application;

import app.contract.ServiceHandle;

import dagger.internal.Factory;
import di.internal.Preconditions;

/**
 * Abstract with no get(), so callers use the static method and pass both the module and the
 * Application.
 */
public abstract class ApplicationServiceFactory implements Factory<ServiceHandle> {
    public static ServiceHandle provideApplicationService(SupportModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideSupportProvider(application)
        );
    }
}
