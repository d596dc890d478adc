/*
 * Function object that turns an OpenVpnPorts into a Port collection handed to r_2.w. It drops 8443
 * and 8080 and keeps every other number in its original order; duplicates pass through unchanged.
 */
package vpn.connection;

import app.vpn.model.Port;

import vpn.config.OpenVpnPorts;

import dn.Function1;

import en.Intrinsics;
import en.Lambda;

import java.util.ArrayList;
import java.util.Collection;

import reactive.callback.r_2;
import reactive.callback.v_2;

import rm.CollectionsKt;

final class ConnectionPortFilter extends Lambda implements Function1 {
    public static final ConnectionPortFilter INSTANCE = new ConnectionPortFilter();

    ConnectionPortFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return filterPorts((OpenVpnPorts) p1);
    }

    public final v_2 filterPorts(OpenVpnPorts openVpnPorts) {
        Intrinsics.f(openVpnPorts, "vpnPorts");

        Iterable port = (Iterable) openVpnPorts.getPorts();
        ArrayList destination = new ArrayList();

        for (Object element : port) {
            int it = ((Number) element).intValue();

            boolean matchesPredicate;
            // Each number is wrapped in a Port and its value checked against the excluded pair;
            // for example, 443 is kept and 8080 skipped.
            if (!CollectionsKt.o(new Integer[]{8443, 8080}).contains(new Port(it).getValue())) {
                matchesPredicate = true;
            } else {
                matchesPredicate = false;
            }

            if (matchesPredicate) {
                destination.add(element);
            }
        }

        // A second pass wraps each surviving number in a new Port for the result.
        Collection retVal = new ArrayList(CollectionsKt.w(destination, 10));

        for (Object item : destination) {
            int it = ((Number) item).intValue();
            retVal.add(new Port(it));
        }

        return r_2.w(retVal);
    }
}
