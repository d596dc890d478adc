/*
 * Static provision step that builds an ExternalProviderLocator from eight contract handles through
 * SupportModule.provideSupportRepository, passing the result through checkProvidesReturn.
 */
package app.di3;

import app.contract.ChannelProvider;
import app.contract.ConnectionHandle;
import app.contract.NotificationHandle;
import app.contract.ProfileSource;
import app.contract.ResultHandle;
import app.contract.ServiceHandle;
import app.contract.SessionHandle;
import app.contract.StatusHandle;
import app.support4.ExternalProviderLocator;
import di.internal.Preconditions;
import di.internal.ProviderMarker;

public abstract class ProvideAppRepositoryFactory implements ProviderMarker {
    /**
     * Keeps no state; callers supply every collaborator, so whether instances are shared is up to
     * them. The handles are forwarded in the order received.
     */
    public static ExternalProviderLocator provideAppRepository(SupportModule module, ConnectionHandle repository, ProfileSource provider, SessionHandle tags, ResultHandle dataStore, ServiceHandle deviceInfoProvider, ChannelProvider storage, StatusHandle deviceInfo, NotificationHandle workManager) {
        return (ExternalProviderLocator) Preconditions.checkProvidesReturn(module.provideSupportRepository(repository, provider, tags, dataStore, deviceInfoProvider, storage, deviceInfo, workManager));
    }
}
