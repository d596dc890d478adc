/*
 * Enumerates three protocol choices as shared singleton instances: IKEv2, OpenVpn and WireGuard.
 * None carries data and each has a private constructor. Since none overrides equals, two values
 * are equal only when they are the same instance, which is what CurrentConnection's equality
 * relies on for this field.
 */
package vpn.config;

import en.DefaultConstructorMarker;

public abstract class VpnProtocol {

    public static final class IKEv2 extends VpnProtocol {
        public static final IKEv2 instance = new IKEv2();

        private IKEv2() {
            super(null);
        }
    }

    public static final class OpenVpn extends VpnProtocol {
        public static final OpenVpn instance = new OpenVpn();

        private OpenVpn() {
            super(null);
        }
    }

    public VpnProtocol(DefaultConstructorMarker marker) {
        this();
    }

    private VpnProtocol() {
    }

    public static final class WireGuard extends VpnProtocol {
        public static final WireGuard instance = new WireGuard();

        private WireGuard() {
            super(null);
        }
    }
}
