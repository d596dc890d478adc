/* Stand-in for com.wireguard.config.InetNetwork of the WireGuard tunnel library: an address with a prefix length ("10.0.0.2/32"). */
package com.wireguard.config;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

/**
 * Equality is by identity in this stub, so a set keeps equal networks twice, unlike the library's
 * InetNetwork, which compares address and prefix length.
 */
public final class InetNetwork {
    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");
    private final InetAddress address;
    private final int mask;

    private InetNetwork(InetAddress address, int mask) {
        this.address = address;
        this.mask = mask;
    }

    /** Parses a numeric address only; a host name is refused, and nothing is looked up. */
    static InetAddress parseAddress(String text) throws BadConfigException {
        String address = text.trim();
        if (address.startsWith("[") && address.endsWith("]")) address = address.substring(1, address.length() - 1);
        if (!IPV4.matcher(address).matches() && !address.contains(":")) throw new BadConfigException("Not a numeric address: " + text, null);
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            throw new BadConfigException("Not a numeric address: " + text, e);
        }
    }

    public static InetNetwork parse(String network) throws BadConfigException {
        int slash = network.indexOf('/');
        InetAddress address = parseAddress(slash < 0 ? network : network.substring(0, slash));
        int max = address instanceof Inet4Address ? 32 : 128;
        int mask = max;
        if (slash >= 0) {
            try {
                mask = Integer.parseInt(network.substring(slash + 1).trim());
            } catch (NumberFormatException e) {
                throw new BadConfigException("Bad prefix length: " + network, e);
            }
            if (mask < 0 || mask > max) throw new BadConfigException("Bad prefix length: " + network, null);
        }
        return new InetNetwork(address, mask);
    }

    public InetAddress getAddress() {
        return address;
    }

    public int getMask() {
        return mask;
    }

    @Override
    public String toString() {
        return address.getHostAddress() + '/' + mask;
    }
}
