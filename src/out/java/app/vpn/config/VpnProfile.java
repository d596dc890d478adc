/*
 * Holds proxy, server and VPN settings as public mutable fields with defaults, and can be copied
 * with clone.
 */
package app.vpn.config;

import java.io.Serializable;

/**
 * A class that represents an OpenVPN configuration.
 */
public class VpnProfile implements Serializable, Cloneable {

    /**
     * Kind of proxy to use; NONE is the default, alongside proxyEnabled being false.
     */
    public enum ProxyType {
        NONE,
        HTTP,
        SOCKS5,
        ORBOT
    }

    /* Proxy settings */
    public boolean proxyEnabled = false;
    public ProxyType proxyType = ProxyType.NONE;

    /* Server settings */
    public boolean useDefaultRoute = true;
    public String remoteHost = "openvpn.example.com";
    public String remotePort = "1194";
    public boolean useUdp;
    public int retryCount = 0;

    /* VPN settings */
    public boolean compressionEnabled = true;
    public String customOptions = "";

    /* Proxy server settings */
    public String proxyHost  = "proxy.example.com";
    public String proxyPort  = "8080";
    /**
     * Both credentials start as null until they are set.
     */
    public String username = null;
    public String password = null;

    /**
     * super.clone makes a shallow copy; every field is a primitive, a String or an enum, so the
     * copy shares no mutable state with the original.
     */
    @Override
    public VpnProfile clone() throws CloneNotSupportedException {
        return (VpnProfile)super.clone();
    }
}
