/*
 * Interface whose eight getters each return one app.contract collaborator;
 * ZendeskSupport.configure passes an implementation straight to
 * ComponentManager.INSTANCE.initialize together with the application.
 */
package app.support4;

import app.contract.ChannelProvider;
import app.contract.ConnectionHandle;
import app.contract.NotificationHandle;
import app.contract.ProfileSource;
import app.contract.ResultHandle;
import app.contract.ServiceHandle;
import app.contract.SessionHandle;
import app.contract.StatusHandle;

public interface ExternalProviderLocator {
    ResultHandle getSupportProvider();
    ChannelProvider getChatProvider();
    ServiceHandle getTrackingProvider();
    NotificationHandle getLoggingProvider();
    ConnectionHandle getRoutingProvider();
    StatusHandle getSettingsProvider();
    SessionHandle getSecurityProvider();
    ProfileSource getAnalyticsProvider();
}
