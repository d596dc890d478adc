/*
 * Wraps another ExternalConfigurationGateway and can cut it off. With forceOffline set,
 * fetchConfiguration returns an empty Flow that completes without emitting and never calls the
 * wrapped gateway; otherwise the call passes straight through. The flag is fixed at construction,
 * and the session is null-checked in both modes.
 */
package vpn.config2;

import com.velvivia.vpnsdk.domain.gateway.ExternalConfigurationGateway;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import vpn.config.Authentication;

public final class SwitchableConfigurationGateway implements ExternalConfigurationGateway {

    private final ExternalConfigurationGateway originalGateway;
    private final boolean forceOffline;

    public SwitchableConfigurationGateway(ExternalConfigurationGateway originalGateway, boolean forceOffline) {
        Intrinsics.checkNotNullParameter(originalGateway, "originalGateway");
        this.originalGateway = originalGateway;
        this.forceOffline = forceOffline;
    }

    @Override
    public Flow fetchConfiguration(Authentication.Active userSession) {
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        return forceOffline ? FlowKt.emptyFlow() : originalGateway.fetchConfiguration(userSession);
    }
}
