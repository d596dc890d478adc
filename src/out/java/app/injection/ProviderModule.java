/*
 * Adapts an ExternalProviderLocator, given at construction, into the handle types the gateways
 * take. Most methods return the locator's object directly as a handle type. Three build new
 * objects instead: a RoutingConnectionHandle around the routing provider, a ControlHandleImpl that
 * uses no locator, and a ResourceChatConfigSource over Resources passed in by the caller.
 */
package app.injection;

import android.content.res.Resources;
import app.contract.ChannelProvider;
import app.contract.ConnectionHandle;
import app.contract.ControlHandle;
import app.contract.NotificationHandle;
import app.contract.ProfileSource;
import app.contract.ResultHandle;
import app.contract.ServiceHandle;
import app.contract.SessionHandle;
import app.contract.StatusHandle;
import app.support4.ChatConfigSource;
import app.support4.ExternalProviderLocator;
import provider.ControlHandleImpl;
import provider.ResourceChatConfigSource;
import provider.RoutingConnectionHandle;

public final class ProviderModule {

    /**
     * Every handle except the locale and resource ones comes from this locator, which is queried
     * again on each call rather than once.
     */
    private final ExternalProviderLocator externalLocator;

    public ProviderModule(ExternalProviderLocator externalLocator) {
        this.externalLocator = externalLocator;
    }

    public final ChatConfigSource createResourceAccessor(Resources resources) {
        return new ResourceChatConfigSource(resources);
    }

    public final ProfileSource provideAnalyticsProvider() {
        return externalLocator.getAnalyticsProvider();
    }

    public final ServiceHandle provideContactSupportProvider() {
        return externalLocator.getTrackingProvider();
    }

    public final NotificationHandle provideHeaderProvider() {
        return externalLocator.getLoggingProvider();
    }

    public final ResultHandle provideIssuesProvider() {
        return externalLocator.getSupportProvider();
    }

    /**
     * A new RoutingConnectionHandle is made on every call, even when the locator returns the same
     * routing provider.
     */
    public final ConnectionHandle provideDiagnosticsPathProvider() {
        return new RoutingConnectionHandle(externalLocator.getRoutingProvider());
    }

    public final ChannelProvider providePhoneSupportProvider() {
        return externalLocator.getChatProvider();
    }

    public final SessionHandle provideSupportTagsProvider() {
        return externalLocator.getSecurityProvider();
    }

    public final ControlHandle provideLocaleProvider() {
        return new ControlHandleImpl();
    }

    public final StatusHandle provideUserConfigurationProvider() {
        return externalLocator.getSettingsProvider();
    }
}
