/*
 * Immutable value that pairs a ServerHost with its ServerLocation and a connection time held as a
 * long. Two servers are equal only when host, location and connection time all match. hashCode
 * combines the same three fields, so a Server can serve as a map key or a set element.
 */
package app.servers;

import java.util.Objects;

public final class Server {
    private final ServerHost host;
    private final ServerLocation location;
    private final long connectionTime;

    public Server(ServerHost host, ServerLocation location, long connectionTime) {
        this.host = host;
        this.location = location;
        this.connectionTime = connectionTime;
    }

    public final long getConnectionTime() {
        return connectionTime;
    }

    public final ServerHost getHost() {
        return host;
    }

    public final ServerLocation getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Server)) {
            return false;
        }
        Server other = (Server) o;
        if (!Objects.equals(host, other.host)) {
            return false;
        }
        if (!Objects.equals(location, other.location)) {
            return false;
        }
        return connectionTime == other.connectionTime;
    }

    @Override
    public int hashCode() {
        // A null host hashes as 0, but location is dereferenced and must be non-null. The hash
        // folds host, then location, then time, multiplying by 31 at each step.
        return ((host == null ? 0 : host.hashCode()) * 31 + location.hashCode()) * 31 + Long.hashCode(connectionTime);
    }

    @Override
    public String toString() {
        return "Server(host=" + host + ", location=" + location + ", connectionTime=" + connectionTime + ")";
    }
}
