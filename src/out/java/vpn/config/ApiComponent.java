/*
 * Models per-protocol tunnel settings as three final nested variants of one abstract base:
 * Ikev2Config, OpenVpnConfig and WireGuardConfig, each built once with final fields. All three
 * carry allowLan, the alreTiaApps and alreTiaDomains lists and a ServerChoice dns. Ikev2Config
 * adds useIpConnection. OpenVpnConfig adds that flag plus port, internetProtocol, MTU, reconnect,
 * scramble, attachment and multihop fields. WireGuardConfig adds an AuthMode and a multihop Idle.
 * Each constructor passes every reference argument to Intrinsics.f before storing it, and equals,
 * hashCode and toString walk the fields in declaration order, so adding a field means updating the
 * constructor and all three of those members together.
 */
package vpn.config;

import en.DefaultConstructorMarker;
import en.Intrinsics;
import java.util.List;

public abstract class ApiComponent {
    /**
     * The no-argument constructor does no work. Subclasses reach it through the marker
     * constructor, because super(null) can only resolve to the single overload that takes an
     * argument.
     */
    private ApiComponent() {}

    /**
     * IKEv2 variant: the shared settings plus useIpConnection, with no port, protocol or multihop
     * setting.
     */
    public static final class Ikev2Config extends ApiComponent {
        private final boolean allowLan;
        /**
         * Kept as the reference passed in, with no copy made here, so later changes to that list
         * show through the getter, equals and hashCode.
         */
        private final List alreTiaApps;
        private final List alreTiaDomains;
        private final ServerChoice dns;
        private final boolean useIpConnection;

        /**
         * Passes the three reference arguments to Intrinsics.f, each tagged with its parameter
         * name, before any field is assigned. The two booleans are stored as given.
         */
        public Ikev2Config(boolean allowLan, List alreTiaApps, List alreTiaDomains, ServerChoice dns, boolean useIpConnection) {
            super(null);
            Intrinsics.f(alreTiaApps, "alreTiaApps");
            Intrinsics.f(alreTiaDomains, "alreTiaDomains");
            Intrinsics.f(dns, "dns");
            this.allowLan = allowLan;
            this.alreTiaApps = alreTiaApps;
            this.alreTiaDomains = alreTiaDomains;
            this.dns = dns;
            this.useIpConnection = useIpConnection;
        }

        public final boolean getAllowLan() {
            return this.allowLan;
        }

        public final ServerChoice getDns() {
            return this.dns;
        }

        public final List getAlreTiaApps() {
            return this.alreTiaApps;
        }

        public final List getAlreTiaDomains() {
            return this.alreTiaDomains;
        }

        public final boolean getUseIpConnection() {
            return this.useIpConnection;
        }

        /**
         * Returns true at once for the same reference. Any other type, null included, fails the
         * instanceof test. Otherwise fields are compared in declaration order, booleans with !=
         * and the lists and dns through Intrinsics.a, and the first mismatch returns false.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApiComponent.Ikev2Config)) {
                return false;
            }
            ApiComponent.Ikev2Config otherConfig = (ApiComponent.Ikev2Config) other;
            if (this.allowLan != otherConfig.allowLan) {
                return false;
            }
            if (!Intrinsics.a(this.alreTiaApps, otherConfig.alreTiaApps)) {
                return false;
            }
            if (!Intrinsics.a(this.alreTiaDomains, otherConfig.alreTiaDomains)) {
                return false;
            }
            if (!Intrinsics.a(this.dns, otherConfig.dns)) {
                return false;
            }
            return this.useIpConnection == otherConfig.useIpConnection;
        }

        @Override
        public int hashCode() {
            // Folds the fields in equals order as h*31 + next, starting from
            // Boolean.hashCode(allowLan); int sums wrap on overflow. Example: allowLan=true with
            // both lists empty gives 1231*31 = 38161, then (38161+1)*31 = 1183022, then 1183022+1
            // = 1183023, then 1183023*31 = 36673713, to which dns.hashCode() is added before the
            // last *31 and the useIpConnection hash.
            return Boolean.hashCode(this.useIpConnection) + ((this.dns.hashCode() + ((this.alreTiaDomains.hashCode() + ((this.alreTiaApps.hashCode() + (Boolean.hashCode(this.allowLan) * 31)) * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            // Labels the output IKEv2 and prints the lists and dns through their own toString.
            return "IKEv2(allowLan=" + this.allowLan + ", alreTiaApps=" + this.alreTiaApps + ", alreTiaDomains=" + this.alreTiaDomains + ", dns=" + this.dns + ", useIpConnection=" + this.useIpConnection + ")";
        }
    }

    /**
     * OpenVPN variant, the widest one: twelve fields, including an int port and four boolean flags
     * besides allowLan.
     */
    public static final class OpenVpnConfig extends ApiComponent {
        private final boolean allowLan;
        private final List alreTiaApps;
        private final List alreTiaDomains;
        private final ServerChoice dns;
        /**
         * Stored as given; no range check is made here, so zero or negative values are accepted.
         */
        private final int port;
        private final Outcome internetProtocol;
        private final boolean overrideMtu;
        private final boolean reconnectOnDisconnect;
        private final boolean scrambleEnabled;
        private final List configurationAttachments;
        private final boolean useIpConnection;
        private final Idle multihopConnection;

        /**
         * Parameters isOverrideMtu and isScrambleOn are stored in overrideMtu and scrambleEnabled.
         * Several boolean parameters sit next to each other, so swapping two of them at a call
         * site, such as reconnectOnDisconnect and isScrambleOn, still compiles.
         */
        public OpenVpnConfig(boolean allowLan, List alreTiaApps, List alreTiaDomains, ServerChoice dns, int port, Outcome internetProtocol, boolean isOverrideMtu, boolean reconnectOnDisconnect, boolean isScrambleOn, List configurationAttachments, boolean useIpConnection, Idle multihopConnection) {
            super(null);
            Intrinsics.f(alreTiaApps, "alreTiaApps");
            Intrinsics.f(alreTiaDomains, "alreTiaDomains");
            Intrinsics.f(dns, "dns");
            Intrinsics.f(internetProtocol, "internetProtocol");
            Intrinsics.f(configurationAttachments, "configurationAttachments");
            Intrinsics.f(multihopConnection, "multihopConnection");
            this.allowLan = allowLan;
            this.alreTiaApps = alreTiaApps;
            this.alreTiaDomains = alreTiaDomains;
            this.dns = dns;
            this.port = port;
            this.internetProtocol = internetProtocol;
            this.overrideMtu = isOverrideMtu;
            this.reconnectOnDisconnect = reconnectOnDisconnect;
            this.scrambleEnabled = isScrambleOn;
            this.configurationAttachments = configurationAttachments;
            this.useIpConnection = useIpConnection;
            this.multihopConnection = multihopConnection;
        }

        public final boolean getAllowLan() {
            return this.allowLan;
        }

        public final List getConfigurationAttachments() {
            return this.configurationAttachments;
        }

        public final ServerChoice getDns() {
            return this.dns;
        }

        public final Outcome getInternetProtocol() {
            return this.internetProtocol;
        }

        public final Idle getMultihopConnection() {
            return this.multihopConnection;
        }

        public final boolean getOverrideMtu() {
            return this.overrideMtu;
        }

        public final int getPort() {
            return this.port;
        }

        public final boolean getReconnectOnDisconnect() {
            return this.reconnectOnDisconnect;
        }

        public final List getAlreTiaApps() {
            return this.alreTiaApps;
        }

        public final List getAlreTiaDomains() {
            return this.alreTiaDomains;
        }

        public final boolean getUseIpConnection() {
            return this.useIpConnection;
        }

        /**
         * Reads scrambleEnabled but keeps the constructor's isScrambleOn name, as toString does.
         */
        public final boolean isScrambleOn() {
            return this.scrambleEnabled;
        }

        /**
         * Compares all twelve fields in declaration order, primitives with != and references
         * through Intrinsics.a, and returns false at the first difference.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApiComponent.OpenVpnConfig)) {
                return false;
            }
            ApiComponent.OpenVpnConfig otherConfig = (ApiComponent.OpenVpnConfig) other;
            if (this.allowLan != otherConfig.allowLan) {
                return false;
            }
            if (!Intrinsics.a(this.alreTiaApps, otherConfig.alreTiaApps)) {
                return false;
            }
            if (!Intrinsics.a(this.alreTiaDomains, otherConfig.alreTiaDomains)) {
                return false;
            }
            if (!Intrinsics.a(this.dns, otherConfig.dns)) {
                return false;
            }
            if (this.port != otherConfig.port) {
                return false;
            }
            if (!Intrinsics.a(this.internetProtocol, otherConfig.internetProtocol)) {
                return false;
            }
            if (this.overrideMtu != otherConfig.overrideMtu) {
                return false;
            }
            if (this.reconnectOnDisconnect != otherConfig.reconnectOnDisconnect) {
                return false;
            }
            if (this.scrambleEnabled != otherConfig.scrambleEnabled) {
                return false;
            }
            if (!Intrinsics.a(this.configurationAttachments, otherConfig.configurationAttachments)) {
                return false;
            }
            if (this.useIpConnection != otherConfig.useIpConnection) {
                return false;
            }
            if (!Intrinsics.a(this.multihopConnection, otherConfig.multihopConnection)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-fold as Ikev2Config over twelve fields. Port enters as its raw int,
            // which equals Integer.hashCode(port). Example: allowLan=false with both lists empty
            // gives 1237*31 = 38347, then (38347+1)*31 = 1188788, then 1188788+1 = 1188789, before
            // dns is folded in.
            return this.multihopConnection.hashCode() + ((Boolean.hashCode(this.useIpConnection) + ((this.configurationAttachments.hashCode() + ((Boolean.hashCode(this.scrambleEnabled) + ((Boolean.hashCode(this.reconnectOnDisconnect) + ((Boolean.hashCode(this.overrideMtu) + ((this.internetProtocol.hashCode() + ((this.port + ((this.dns.hashCode() + ((this.alreTiaDomains.hashCode() + ((this.alreTiaApps.hashCode() + (Boolean.hashCode(this.allowLan) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            // Prints scrambleEnabled under the key isScrambleOn, so the printed key differs from
            // the field name.
            return "OpenVpn(allowLan=" + this.allowLan + ", alreTiaApps=" + this.alreTiaApps + ", alreTiaDomains=" + this.alreTiaDomains + ", dns=" + this.dns + ", port=" + this.port + ", internetProtocol=" + this.internetProtocol + ", overrideMtu=" + this.overrideMtu + ", reconnectOnDisconnect=" + this.reconnectOnDisconnect + ", isScrambleOn=" + this.scrambleEnabled + ", configurationAttachments=" + this.configurationAttachments + ", useIpConnection=" + this.useIpConnection + ", multihopConnection=" + this.multihopConnection + ")";
        }
    }

    /**
     * WireGuard variant: the shared settings plus an AuthMode and an Idle multihopConnection.
     * Unlike the other two variants, it has no useIpConnection flag.
     */
    public static final class WireGuardConfig extends ApiComponent {
        private final boolean allowLan;
        private final List alreTiaApps;
        private final List alreTiaDomains;
        private final ServerChoice dns;
        private final AuthMode authMode;
        private final Idle multihopConnection;

        /**
         * Passes the five reference arguments through Intrinsics.f in parameter order before any
         * assignment.
         */
        public WireGuardConfig(boolean allowLan, List alreTiaApps, List alreTiaDomains, ServerChoice dns, AuthMode authMode, Idle multihopConnection) {
            super(null);
            Intrinsics.f(alreTiaApps, "alreTiaApps");
            Intrinsics.f(alreTiaDomains, "alreTiaDomains");
            Intrinsics.f(dns, "dns");
            Intrinsics.f(authMode, "authMode");
            Intrinsics.f(multihopConnection, "multihopConnection");
            this.allowLan = allowLan;
            this.alreTiaApps = alreTiaApps;
            this.alreTiaDomains = alreTiaDomains;
            this.dns = dns;
            this.authMode = authMode;
            this.multihopConnection = multihopConnection;
        }

        public final boolean getAllowLan() {
            return this.allowLan;
        }

        public final AuthMode getAuthMode() {
            return this.authMode;
        }

        public final ServerChoice getDns() {
            return this.dns;
        }

        public final Idle getMultihopConnection() {
            return this.multihopConnection;
        }

        public final List getAlreTiaApps() {
            return this.alreTiaApps;
        }

        public final List getAlreTiaDomains() {
            return this.alreTiaDomains;
        }

        /**
         * Returns false at the first of six field mismatches: allowLan with !=, and the two lists,
         * dns, authMode and multihopConnection through Intrinsics.a.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApiComponent.WireGuardConfig)) {
                return false;
            }
            ApiComponent.WireGuardConfig otherConfig = (ApiComponent.WireGuardConfig) other;
            if (this.allowLan != otherConfig.allowLan) {
                return false;
            }
            if (!Intrinsics.a(this.alreTiaApps, otherConfig.alreTiaApps)) {
                return false;
            }
            if (!Intrinsics.a(this.alreTiaDomains, otherConfig.alreTiaDomains)) {
                return false;
            }
            if (!Intrinsics.a(this.dns, otherConfig.dns)) {
                return false;
            }
            if (!Intrinsics.a(this.authMode, otherConfig.authMode)) {
                return false;
            }
            if (!Intrinsics.a(this.multihopConnection, otherConfig.multihopConnection)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the six fields with the 31 multiplier in equals order. The AuthMode subclasses
            // shown do not override hashCode, so for them authMode adds its identity hash, which
            // is fixed per singleton within one run.
            return this.multihopConnection.hashCode() + ((this.authMode.hashCode() + ((this.dns.hashCode() + ((this.alreTiaDomains.hashCode() + ((this.alreTiaApps.hashCode() + (Boolean.hashCode(this.allowLan) * 31)) * 31)) * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            // The AuthMode subclasses shown have no toString override, so authMode prints in
            // Object's class-name-and-hash form.
            return "WireGuard(allowLan=" + this.allowLan + ", alreTiaApps=" + this.alreTiaApps + ", alreTiaDomains=" + this.alreTiaDomains + ", dns=" + this.dns + ", authMode=" + this.authMode + ", multihopConnection=" + this.multihopConnection + ")";
        }
    }

    // Called by the subclasses with a null marker.
    public ApiComponent(DefaultConstructorMarker marker) {
        // Delegates to the private constructor. The marker is never read, so null is accepted.
        this();
    }
}
