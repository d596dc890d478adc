/*
 * Turns handles into gateway objects: each method wraps the one handle it is given in a new
 * implementation class, one class per gateway type. The support-request gateway is the only method
 * that takes no handle. The module keeps no state, so calls can come in any order and each returns
 * a fresh instance.
 */
package app.injection;

import com.vallazo.application.gateway.ContactSupportGateway;
import com.vallazo.application.gateway.DiagnosticsGateway;
import com.vallazo.application.gateway.PhoneSupportGateway;
import com.vallazo.application.gateway.SupportRequestGateway;
import app.contract.ChannelProvider;
import app.contract.ConnectionHandle;
import app.contract.NotificationHandle;
import app.contract.ResultHandle;
import app.contract.ServiceHandle;
import app.contract.SessionHandle;
import app.contract.StatusHandle;
import support2.ContactSupportGatewayImpl;
import support2.DiagnosticsGatewayImpl;
import support2.DiagnosticsPathGatewayImpl;
import support2.HeaderGatewayImpl;
import support2.IssuesGatewayImpl;
import support2.PhoneSupportGatewayImpl;
import support2.SupportRequestGatewayImpl;
import support2.SupportTagsGatewayImpl;
import gateway.DiagnosticsPathGateway;
import gateway.HeaderGateway;
import gateway.IssuesGateway;
import gateway.SupportTagsGateway;
import gateway.UserConfigurationGateway;
import settings.UserConfigurationGatewayImpl;

/**
 * Functionality class providing desired gateways.
 */
public final class GatewayModule {

    /**
     * ProviderModule produces its SessionHandle from the locator's getSecurityProvider().
     */
    public final SupportTagsGateway provideSupportTagsGateway(SessionHandle supportTagsProvider) {
        return new SupportTagsGatewayImpl(supportTagsProvider);
    }

    /**
     * Shares its ConnectionHandle parameter type with provideDiagnosticsReportGateway below; the
     * two differ only in the implementation class they build.
     */
    public final DiagnosticsGateway provideDiagnosticsGateway(ConnectionHandle diagnosticsPathProvider) {
        return new DiagnosticsGatewayImpl(diagnosticsPathProvider);
    }

    public final ContactSupportGateway provideContactSupportGateway(ServiceHandle contactSupportProvider) {
        return new ContactSupportGatewayImpl(contactSupportProvider);
    }

    public final DiagnosticsPathGateway provideDiagnosticsReportGateway(ConnectionHandle diagnosticsPathProvider) {
        return new DiagnosticsPathGatewayImpl(diagnosticsPathProvider);
    }

    public final HeaderGateway provideHeaderGateway(NotificationHandle headerProvider) {
        return new HeaderGatewayImpl(headerProvider);
    }

    /**
     * ProviderModule obtains its ChannelProvider from the locator's getChatProvider().
     */
    public final PhoneSupportGateway providePhoneSupportGateway(ChannelProvider phoneSupportProvider) {
        return new PhoneSupportGatewayImpl(phoneSupportProvider);
    }

    public final IssuesGateway provideIssuesGateway(ResultHandle issuesProvider) {
        return new IssuesGatewayImpl(issuesProvider);
    }

    /**
     * UserConfigurationGatewayImpl comes from the settings package; it is the only gateway here
     * whose implementation is imported from outside support2.
     */
    public final UserConfigurationGateway provideUserConfigurationGateway(StatusHandle userConfigurationProvider) {
        return new UserConfigurationGatewayImpl(userConfigurationProvider);
    }

    public final SupportRequestGateway provideSupportRequestGateway() {
        return new SupportRequestGatewayImpl();
    }
}
