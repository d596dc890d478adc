/*
 * Immutable pair of a server's name and IP address, compared on both strings.
 */
package app.servers;

import java.util.Objects;

public final class ServerHost {
    private final String name;
    private final String ipAddress;

    public ServerHost(String name, String ipAddress) {
        this.name = name;
        this.ipAddress = ipAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerHost)) {
            return false;
        }
        ServerHost other = (ServerHost) o;
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(ipAddress, other.ipAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing needs both fields non-null, even though equals accepts nulls. The result is
        // name.hashCode() * 31 + ipAddress.hashCode().
        return name.hashCode() * 31 + ipAddress.hashCode();
    }

    @Override
    public String toString() {
        return "ServerHost(name=" + name + ", ipAddress=" + ipAddress + ")";
    }
}
