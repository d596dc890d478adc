package app.vpn.openvpn;

import com.cyvano.vpn.module.openvpn.api.state.OpenVpnStateTranslation;

import app.vpn.module.ConnectionStatus;
import app.vpn.module.VpnStateManager;
import app.vpn.state.TranslatedState;

import app.vpn.config.a0_2;
import app.vpn.config.c_2;

/**
 * Forwards OpenVPN state and byte count updates to the VPN state manager.
 */
abstract class VpnStateCallback implements a0_2.b_2, a0_2.e_2 {

        private final VpnStateManager stateManager;

        VpnStateCallback(VpnStateManager stateManager) {
            this.stateManager = stateManager;
        }

        @Override
        public void N(String state, String fullState, int resourceId, c_2 vpnState) {
            // Any exception from translating or updating is dropped, so the manager keeps its
            // previous state for that update.
            try {
                TranslatedState localTransState = OpenVpnStateTranslation.translate(state);
                stateManager.updateState(localTransState.getState(), localTransState.getMessageRes());
            } catch (Exception ignored) {
            }
        }

        @Override
        public void E(long in, long out, long diffIn, long diffOut) {
            // All four counts pass through unchanged; no totals or differences are computed here.
            ConnectionStatus status = ConnectionStatus.builder()
                    .bytesIn(in)
                    .bytesOut(out)
                    .bytesInDiff(diffIn)
                    .bytesOutDiff(diffOut)
                    .build();
            stateManager.updateConnectionStatus(status);
        }

        /**
         * Login data is ignored.
         */
        @Override
        public void d0(String loginData) {

        }
    }
