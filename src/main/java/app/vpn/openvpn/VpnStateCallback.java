/*
 * Base listener that turns OpenVPN state strings into translated states for the VPN state manager
 * and packs byte counters into a ConnectionStatus. OpenVpnConnection's StateCallback extends it
 * and registers one instance for both kinds of update.
 */
package app.vpn.openvpn;

import com.cyvano.vpn.module.openvpn.api.state.OpenVpnStateTranslation;

import com.cyvano.vpn.module.common.api.state.ConnectionStatus;
import com.cyvano.vpn.module.common.api.state.TranslatedState;
import com.cyvano.vpn.module.common.api.state.VpnStateManager;

import de.blinkt.openvpn.core.VpnStatus;

/**
 * Forwards OpenVPN state and byte count updates to the VPN state manager.
 */
abstract class VpnStateCallback implements VpnStatus.StateListener, VpnStatus.ByteCountListener {

        private final VpnStateManager stateManager;

        VpnStateCallback(VpnStateManager stateManager) {
            this.stateManager = stateManager;
        }

        @Override
        public void updateState(String state, String fullState, int resourceId, de.blinkt.openvpn.core.ConnectionStatus vpnState) {
            // Any exception from the translation or from the state manager is swallowed, so a bad
            // state string leaves the manager's state unchanged.
            try {
                TranslatedState localTransState = OpenVpnStateTranslation.translate(state);
                stateManager.updateState(localTransState.getState(), localTransState.getMessageRes());
            } catch (Exception ignored) {
            }
        }

        @Override
        public void updateByteCount(long in, long out, long diffIn, long diffOut) {
            // Passes both the running totals and the differences since the last report.
            ConnectionStatus status = ConnectionStatus.builder()
                    .bytesIn(in)
                    .bytesOut(out)
                    .bytesInDiff(diffIn)
                    .bytesOutDiff(diffOut)
                    .build();
            stateManager.updateConnectionStatus(status);
        }

        @Override
        public void setConnectedVPN(String loginData) {

        }
    }
