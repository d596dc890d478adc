/*
 * Static step that wraps a DiagnosticsLogSource in a ConnectionHandle through
 * SupportModule.provideSupportLogProvider, passing the result through checkProvidesReturn.
 */
package app.di3;

import app.contract.ConnectionHandle;
import app.media.DiagnosticsLogSource;
import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ProvideRepositoryFactory implements ProviderMarker {
    public static ConnectionHandle provideRepository(SupportModule module, DiagnosticsLogSource diagnosticsBitmapCapturer) {
        return (ConnectionHandle) Preconditions.checkProvidesReturn(module.provideSupportLogProvider(diagnosticsBitmapCapturer));
    }
}
