/*
 * Exposes the diagnostics path by returning the ConnectionHandle's value unchanged, so each call
 * reaches the provider and nothing is cached.
 */
package support2;

import app.contract.ConnectionHandle;

import gateway.DiagnosticsPathGateway;

import reactive.callback.r_2;

public final class DiagnosticsPathGatewayImpl implements DiagnosticsPathGateway {

    private final ConnectionHandle provider;

    public DiagnosticsPathGatewayImpl(ConnectionHandle diagnosticsPathProvider) {
        provider = diagnosticsPathProvider;
    }

    @Override
    public r_2 getDiagnosticsPath() {
        return provider.getDiagnosticsPath();
    }
}
