/*
 * Builds the support and diagnostics use cases from gateways handed in by the caller. Each method
 * takes one to four gateways, passes every argument to n_2.f together with its parameter name, and
 * returns a newly constructed implementation typed as its interface. The class has no fields, so
 * nothing is cached, and two calls return two distinct objects. Whether use cases share a gateway
 * depends only on what the caller passes. DiagnosticsPathGateway feeds four of the methods and
 * UserConfigurationGateway feeds two, and the Provider classes in this package each wrap one
 * method.
 */
package app.injection;

import app.net.api.Provider;
import app.support2.ChatConfigLoader;
import app.support2.ConfigTask;
import app.support2.DiagnosticsPathLoader;
import app.support2.DiagnosticsTask;
import app.support2.DiagnosticsUseCase;
import app.support2.DiagnosticsUseCaseImpl;
import app.support2.GetLogsUseCaseImpl;
import app.support2.LoadUserConfigurationUseCase;
import app.support2.LogExportUseCase;
import app.support2.LogsUseCase;
import app.support2.PhoneSupportUseCase;
import app.support2.PhoneSupportUseCaseImpl;
import app.support2.SupportInfoLoader;
import app.support2.UseCase;
import com.vallazo.application.gateway.ContactSupportGateway;
import com.vallazo.application.gateway.DiagnosticsGateway;
import com.vallazo.application.gateway.PhoneSupportGateway;
import com.vallazo.application.gateway.SupportRequestGateway;
import en.n_2;
import gateway.DiagnosticsPathGateway;
import gateway.HeaderGateway;
import gateway.IssuesGateway;
import gateway.SupportTagsGateway;
import gateway.UserConfigurationGateway;
import issue.IssueClassifier;
import support.ContactSupportPhonesFetcher;
import support.ContactSupportPhonesUseCase;
import support.DefaultSupportRequestCreator;
import support.RetrieveIssuesUseCase;
import support.RetrieveIssuesUseCaseImpl;
import support.SupportRequestCreator;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance.
 */
public final class ApiComponent {

    public final DiagnosticsUseCase provideDiagnostics(DiagnosticsGateway diagnosticsGateway) {
        n_2.f(diagnosticsGateway, "diagnosticsGateway");
        return new DiagnosticsUseCaseImpl(diagnosticsGateway);
    }

    public final DiagnosticsTask provideDiagnosticsPath(DiagnosticsPathGateway diagnosticsPathGateway) {
        n_2.f(diagnosticsPathGateway, "diagnosticsPathGateway");
        return new DiagnosticsPathLoader(diagnosticsPathGateway);
    }

    /**
     * Returns a LogsUseCase built by GetLogsUseCaseImpl, which receives the path gateway first and
     * the header gateway second.
     */
    public final LogsUseCase provideDiagnosticsHeaders(DiagnosticsPathGateway diagnosticsPathGateway, HeaderGateway headerGateway) {
        n_2.f(diagnosticsPathGateway, "diagnosticsPathGateway");
        n_2.f(headerGateway, "headerGateway");
        return new GetLogsUseCaseImpl(diagnosticsPathGateway, headerGateway);
    }

    public final ContactSupportPhonesUseCase provideContactSupport(ContactSupportGateway gateway) {
        n_2.f(gateway, "gateway");
        return new ContactSupportPhonesFetcher(gateway);
    }

    /**
     * All four arguments reach DefaultSupportRequestCreator in declaration order. The
     * IssueClassifier arrives under the parameter name supportRequestValidator.
     */
    public final SupportRequestCreator provideSupportRequest(SupportRequestGateway supportRequestGateway, SupportTagsGateway supportTagsGateway, DiagnosticsPathGateway diagnosticsPathGateway, IssueClassifier supportRequestValidator) {
        n_2.f(supportRequestGateway, "supportRequestGateway");
        n_2.f(supportTagsGateway, "supportTagsGateway");
        n_2.f(diagnosticsPathGateway, "diagnosticsPathGateway");
        n_2.f(supportRequestValidator, "supportRequestValidator");
        return new DefaultSupportRequestCreator(supportRequestGateway, supportTagsGateway, diagnosticsPathGateway, supportRequestValidator);
    }

    /**
     * Returns a LogExportUseCase implemented by SupportInfoLoader, with the path gateway passed
     * before the tags gateway.
     */
    public final LogExportUseCase provideDiagnosticsTags(DiagnosticsPathGateway diagnosticsPathGateway, SupportTagsGateway supportTagsGateway) {
        n_2.f(diagnosticsPathGateway, "diagnosticsPathGateway");
        n_2.f(supportTagsGateway, "supportTagsGateway");
        return new SupportInfoLoader(diagnosticsPathGateway, supportTagsGateway);
    }

    /**
     * The chat repository arrives as a Provider, the type ChatRepositoryModule returns, and
     * ChatConfigLoader combines it with the user configuration gateway.
     */
    public final UseCase provideChatConfig(Provider chatConfigurationRepository, UserConfigurationGateway userConfigurationGateway) {
        n_2.f(chatConfigurationRepository, "chatConfigurationRepository");
        n_2.f(userConfigurationGateway, "userConfigurationGateway");
        return new ChatConfigLoader(chatConfigurationRepository, userConfigurationGateway);
    }

    public final RetrieveIssuesUseCase provideIssues(IssuesGateway issuesGateway) {
        n_2.f(issuesGateway, "issuesGateway");
        return new RetrieveIssuesUseCaseImpl(issuesGateway);
    }

    /**
     * The same gateway type also feeds provideChatConfig, so one gateway instance backs both use
     * cases whenever the caller supplies it to each.
     */
    public final ConfigTask provideUserConfig(UserConfigurationGateway userConfigurationGateway) {
        n_2.f(userConfigurationGateway, "userConfigurationGateway");
        return new LoadUserConfigurationUseCase(userConfigurationGateway);
    }

    public final PhoneSupportUseCase providePhoneSupport(PhoneSupportGateway phoneSupportGateway) {
        n_2.f(phoneSupportGateway, "phoneSupportGateway");
        return new PhoneSupportUseCaseImpl(phoneSupportGateway);
    }
}
