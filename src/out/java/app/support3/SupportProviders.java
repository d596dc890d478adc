package app.support3;

import app.contract.ChannelProvider;
import app.contract.ConnectionHandle;
import app.contract.NotificationHandle;
import app.contract.ProfileSource;
import app.contract.ResultHandle;
import app.contract.ServiceHandle;
import app.contract.SessionHandle;
import app.contract.StatusHandle;
import app.support4.ExternalProviderLocator;
import en.Intrinsics;

/**
 * SupportProviders is a class that implements the ExternalProviderLocator interface. It serves
 * as a container for various support-related providers, including analytics, diagnostics, support tags,
 * user configuration, and other modules.
 *
 * @param analyticsProvider Provider for analytics data.
 * @param diagnosticsProvider Provider for diagnostics data.
 * @param supportTagsProvider Provider for support tags.
 * @param supportIssueProvider Provider for support issues.
 * @param contactSupportProvider Provider for contacting support.
 * @param phoneSupportProvider Provider for phone-based support.
 * @param userConfigurationProvider Provider for user configuration settings.
 * @param headerProvider Provider for headers.
 */
public final class SupportProviders implements ExternalProviderLocator {
    /**
     * Each field is set once from the constructor argument of the same name and never replaced, so
     * every getter returns the same instance on every call.
     */
    private final ProfileSource analyticsProvider;
    private final ConnectionHandle diagnosticsProvider;
    private final SessionHandle supportTagsProvider;
    private final ResultHandle supportIssueProvider;
    private final ServiceHandle contactSupportProvider;
    private final ChannelProvider phoneSupportProvider;
    private final StatusHandle userConfigurationProvider;
    private final NotificationHandle headerProvider;
    /**
     * Each argument has its own interface type, so swapping two arguments typed by these
     * interfaces does not compile.
     */
    public SupportProviders(ProfileSource analyticsProvider, ConnectionHandle diagnosticsProvider, SessionHandle supportTagsProvider, ResultHandle supportIssueProvider, ServiceHandle contactSupportProvider, ChannelProvider phoneSupportProvider, StatusHandle userConfigurationProvider, NotificationHandle headerProvider) {
        Intrinsics.f(analyticsProvider, "analyticsProvider");
        Intrinsics.f(diagnosticsProvider, "diagnosticsProvider");
        Intrinsics.f(supportTagsProvider, "supportTagsProvider");
        Intrinsics.f(supportIssueProvider, "supportIssueProvider");
        Intrinsics.f(contactSupportProvider, "contactSupportProvider");
        Intrinsics.f(phoneSupportProvider, "phoneSupportProvider");
        Intrinsics.f(userConfigurationProvider, "userConfigurationProvider");
        Intrinsics.f(headerProvider, "headerProvider");
        this.analyticsProvider = analyticsProvider;
        this.diagnosticsProvider = diagnosticsProvider;
        this.supportTagsProvider = supportTagsProvider;
        this.supportIssueProvider = supportIssueProvider;
        this.contactSupportProvider = contactSupportProvider;
        this.phoneSupportProvider = phoneSupportProvider;
        this.userConfigurationProvider = userConfigurationProvider;
        this.headerProvider = headerProvider;
    }
    /**
     * Getter names come from ExternalProviderLocator and differ from the field names. Routing
     * returns diagnosticsProvider, security supportTagsProvider, support supportIssueProvider,
     * tracking contactSupportProvider, chat phoneSupportProvider, settings
     * userConfigurationProvider and logging headerProvider. Keep this mapping when reordering
     * fields or constructor arguments.
     */
    @Override
    public ProfileSource getAnalyticsProvider() {
        return this.analyticsProvider;
    }

    @Override
    public ConnectionHandle getRoutingProvider() {
        return this.diagnosticsProvider;
    }

    @Override
    public SessionHandle getSecurityProvider() {
        return this.supportTagsProvider;
    }

    @Override
    public ResultHandle getSupportProvider() {
        return this.supportIssueProvider;
    }

    @Override
    public ServiceHandle getTrackingProvider() {
        return this.contactSupportProvider;
    }

    @Override
    public ChannelProvider getChatProvider() {
        return this.phoneSupportProvider;
    }

    @Override
    public StatusHandle getSettingsProvider() {
        return this.userConfigurationProvider;
    }

    @Override
    public NotificationHandle getLoggingProvider() {
        return this.headerProvider;
    }
}
