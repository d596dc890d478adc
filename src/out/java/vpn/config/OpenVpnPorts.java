/*
 * Immutable pair of port lists, plain and scramble, each passed through Intrinsics.f and then
 * stored as given.
 */
package vpn.config;

import java.util.List;

import en.Intrinsics;

public final class OpenVpnPorts {
    private final List ports;
    private final List scramblePorts;

    public OpenVpnPorts(List ports, List scramblePorts) {
        Intrinsics.f(ports, "ports");
        Intrinsics.f(scramblePorts, "scramblePorts");
        this.ports = ports;
        this.scramblePorts = scramblePorts;
    }

    public final List getPorts() {
        return this.ports;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenVpnPorts)) {
            return false;
        }
        OpenVpnPorts that = (OpenVpnPorts) other;
        if (!Intrinsics.a(this.ports, that.ports)) {
            return false;
        }
        // scramblePorts takes part in equality, so two values with the same plain ports but
        // different scramble ports are not equal, even though getPorts returns equal lists.
        return Intrinsics.a(this.scramblePorts, that.scramblePorts);
    }

    public int hashCode() {
        // For two empty lists (hash 1 each), this gives 1*31+1 = 32.
        return (this.ports.hashCode() * 31) + this.scramblePorts.hashCode();
    }

    public String toString() {
        return "OpenVpnPorts(ports=" + this.ports + ", scramblePorts=" + this.scramblePorts + ')';
    }
}
