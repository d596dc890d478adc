/*
 * Declares a synchronous store for connection settings: paired getters and setters for tunnel
 * options (protocol, ports, scrambling, LAN access, auto-connect, optimized mode), API host lookup
 * and a wipe. ReactiveConnectionSettings wraps these calls in deferred Rx sources.
 */
package app.data;

import app.vpn.model.Port;
import app.vpn.model.Protocol;
import app.vpn.model.VpnProtocol;

import java.util.List;

public interface ConnectionSettings {

    void clear();

    List getApiHosts();

    String getCurrentApiHost();

    String getDefaultApiHost();

    long getHostTimeout();

    /**
     * Nullable: the shared-preferences implementation returns null until a value has been stored.
     */
    Boolean getOptimizedMode();

    Port getPort();

    Port getScramblePort();

    List getAlreTiaApps();

    Protocol getProtocol();

    VpnProtocol getVpnProtocol();

    boolean isAllowLan();

    boolean isAutoConnectOnBoot();

    boolean isScramble();

    void setAllowLan(boolean allowLan);

    void setAutoConnectOnBoot(boolean autoConnectOnBoot);

    void setCurrentApiHost(String host);

    void setLatestRefreshTime(long latestRefreshTime);

    void setOptimizedMode(Boolean optimizedMode);

    void setPort(Port value);

    void setProtocol(Protocol protocol);

    void setScramble(boolean scramble);

    void setScramblePort(Port value);

    void setVpnProtocol(VpnProtocol vpnProtocol);
}
