/*
 * Declares one operation that takes a non-null Location and tunnel configuration and returns a
 * Flow.
 */
package app.state3;

import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import vpn.config.Location;
import vpn.config.VpnConfig;

public interface ConnectUseCase {
    @NotNull
    Flow connect(@NotNull Location location, @NotNull VpnConfig.TunnelConfig config);
}
