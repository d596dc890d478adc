/*
 * Static step that turns a Context into a SessionHandle through
 * SupportModule.provideSupportLocalTags and checkProvidesReturn.
 */
package app.di3;

import android.content.Context;
import app.contract.SessionHandle;
import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ProvideWorkerFactory implements ProviderMarker {
    public static SessionHandle provideWorkManager(SupportModule module, Context context) {
        return (SessionHandle) Preconditions.checkProvidesReturn(module.provideSupportLocalTags(context));
    }
}
