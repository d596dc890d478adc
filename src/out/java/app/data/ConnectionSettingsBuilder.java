/*
 * Combines nine separately read setting values into one ConnectionConfiguration, so it can serve
 * as the combiner of a nine-way Single.zip. The shared INSTANCE is passed into that zip. invoke
 * casts the untyped arguments and hands them to build, which null-checks each one and reorders
 * them for the constructor.
 */
package app.data;

import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.ConnectionConfiguration;
import app.vpn.model.Port;
import app.vpn.model.Protocol;
import app.vpn.model.VpnProtocol;

import java.util.List;

final class ConnectionSettingsBuilder extends Lambda implements Function9 {
    public static final ConnectionSettingsBuilder INSTANCE = new ConnectionSettingsBuilder();

    ConnectionSettingsBuilder() {
        super(9);
    }

    /**
     * Parameter order follows the zip sources, not the constructor: scramble and allowLan go first
     * and autoConnectOnBoot third, so swapping arguments here silently mixes up flags of the same
     * type.
     */
    public final ConnectionConfiguration build(Boolean autoConnectOnBoot, Boolean scramble, Boolean allowLan, Port port, Port scramblePort, Protocol protocol, VpnProtocol vpnProtocol, List alreTiaApps, Boolean chinaOptimizedMode) {
        Intrinsics.checkNotNullParameter(autoConnectOnBoot, "autoConnectOnBoot");
        Intrinsics.checkNotNullParameter(scramble, "scramble");
        Intrinsics.checkNotNullParameter(allowLan, "allowLan");
        Intrinsics.checkNotNullParameter(port, "port");
        Intrinsics.checkNotNullParameter(scramblePort, "scramblePort");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(vpnProtocol, "vpnProtocol");
        Intrinsics.checkNotNullParameter(alreTiaApps, "alreTiaApps");
        Intrinsics.checkNotNullParameter(chinaOptimizedMode, "chinaOptimizedMode");
        return new ConnectionConfiguration(scramble.booleanValue(), allowLan.booleanValue(), autoConnectOnBoot.booleanValue(), port, scramblePort, protocol, vpnProtocol, alreTiaApps, chinaOptimizedMode.booleanValue());
    }

    /**
     * The casts throw ClassCastException if the zip sources are given in a different order than
     * build expects.
     */
    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8, Object o9) {
        return build((Boolean) o1, (Boolean) o2, (Boolean) o3, (Port) o4, (Port) o5, (Protocol) o6, (VpnProtocol) o7, (List) o8, (Boolean) o9);
    }
}
