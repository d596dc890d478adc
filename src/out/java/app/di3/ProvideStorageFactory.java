/*
 * Static step that returns SupportModule.provideSupportConfig as an EmailSupportConfiguration; it
 * needs only the module.
 */
package app.di3;

import app.support.config.EmailSupportConfiguration;
import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ProvideStorageFactory implements ProviderMarker {
    public static EmailSupportConfiguration provideStorage(SupportModule module) {
        return (EmailSupportConfiguration) Preconditions.checkProvidesReturn(module.provideSupportConfig());
    }
}
