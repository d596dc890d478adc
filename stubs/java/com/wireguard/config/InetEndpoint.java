/* Stand-in for com.wireguard.config.InetEndpoint of the WireGuard tunnel library: a peer's "host:port". */
package com.wireguard.config;

/**
 * The host stays plain text: this stub has no getResolved, which in the library resolves the host
 * to an address.
 */
public final class InetEndpoint {
    private final String host;
    private final int port;

    private InetEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static InetEndpoint parse(String endpoint) throws BadConfigException {
        int colon = endpoint.lastIndexOf(':');
        String host = colon < 0 ? "" : endpoint.substring(0, colon).trim();
        if (host.startsWith("[") && host.endsWith("]")) host = host.substring(1, host.length() - 1);
        int port;
        try {
            port = Integer.parseInt(endpoint.substring(colon + 1).trim());
        } catch (NumberFormatException e) {
            throw new BadConfigException("Endpoint has no port: " + endpoint, e);
        }
        if (host.isEmpty() || port < 1 || port > 65535) throw new BadConfigException("Bad endpoint: " + endpoint, null);
        return new InetEndpoint(host, port);
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return (host.contains(":") ? '[' + host + ']' : host) + ':' + port;
    }
}
