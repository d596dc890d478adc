/*
 * Wraps an Application in a new ApplicationContextImpl on every call and keeps no state.
 */
package app.di3;

import android.app.Application;
import app.context.ApplicationContext;
import app.context.ApplicationContextImpl;
import runtime.Intrinsics;

public final class ApplicationModule {
    public final ApplicationContext provideApplicationContext(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        return new ApplicationContextImpl(application);
    }
}
