/*
 * Supplies a SupportRequestCreator on demand. get() resolves four dependencies from its a_2
 * fields, in this order: the support-request gateway, the support tags gateway, the diagnostics
 * path gateway and the issue classifier. It casts each one and passes them through the static
 * method to ApiComponent.provideSupportRequest, which builds a DefaultSupportRequestCreator. The
 * static method then passes that object through f_2.e.
 */
package app.injection;

import com.vallazo.application.gateway.SupportRequestGateway;
import gateway.DiagnosticsPathGateway;
import gateway.SupportTagsGateway;
import di.internal.c_2;
import di.internal.f_2;
import issue.IssueClassifier;
import pm.a_2;
import support.SupportRequestCreator;

public final class SupportRequestProvider implements c_2 {

    private final ApiComponent module;
    private final a_2 supportRequestGatewayProvider;
    private final a_2 supportTagsGatewayProvider;
    private final a_2 pathGatewayProvider;
    /**
     * Holds the source of the IssueClassifier, which ApiComponent receives as its
     * supportRequestValidator argument.
     */
    private final a_2 validatorProvider;

    public SupportRequestProvider(ApiComponent module, a_2 supportRequestGatewayProvider, a_2 supportTagsGatewayProvider, a_2 pathGatewayProvider, a_2 validatorProvider) {
        this.module = module;
        this.supportRequestGatewayProvider = supportRequestGatewayProvider;
        this.supportTagsGatewayProvider = supportTagsGatewayProvider;
        this.pathGatewayProvider = pathGatewayProvider;
        this.validatorProvider = validatorProvider;
    }

    public static SupportRequestProvider create(ApiComponent module, a_2 supportRequestGatewayProvider, a_2 supportTagsGatewayProvider, a_2 pathGatewayProvider, a_2 validatorProvider) {
        return new SupportRequestProvider(module, supportRequestGatewayProvider, supportTagsGatewayProvider, pathGatewayProvider, validatorProvider);
    }

    public static SupportRequestCreator provideSupportRequest(ApiComponent module, SupportRequestGateway supportRequestGatewayProvider, SupportTagsGateway supportTagsGatewayProvider, DiagnosticsPathGateway pathGatewayProvider, IssueClassifier validatorProvider) {
        return f_2.e(module.provideSupportRequest(supportRequestGatewayProvider, supportTagsGatewayProvider, pathGatewayProvider, validatorProvider));
    }

    @Override
    public SupportRequestCreator get() {
        // The argument order here must match the static method's parameter order. If two a_2
        // fields were swapped, the casts would fail at run time rather than at compile time.
        return provideSupportRequest(module, (SupportRequestGateway) supportRequestGatewayProvider.get(), (SupportTagsGateway) supportTagsGatewayProvider.get(), (DiagnosticsPathGateway) pathGatewayProvider.get(), (IssueClassifier) validatorProvider.get());
    }
}
