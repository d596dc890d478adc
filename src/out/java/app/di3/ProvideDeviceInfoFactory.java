/*
 * Static step that returns SupportModule.provideSupportHeader as a NotificationHandle; it needs no
 * inputs besides the module.
 */
package app.di3;

import app.contract.NotificationHandle;
import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ProvideDeviceInfoFactory implements ProviderMarker {
    public static NotificationHandle provideDeviceInfo(SupportModule module) {
        return (NotificationHandle) Preconditions.checkProvidesReturn(module.provideSupportHeader());
    }
}
