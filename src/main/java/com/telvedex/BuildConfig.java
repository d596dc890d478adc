package com.telvedex;

/**
 * The build's constants. The provider API's address is read once, at start, from the system
 * property telvedex.api.url (the start command and the tests point it at the stand-in server on
 * 127.0.0.1); unset, the provider's own hosts are used.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "2.4.0.2";

    public static final String API_URL = System.getProperty("telvedex.api.url", "https://api.vpnprovider.example/");
    public static final String IP_GEO_URL = System.getProperty("telvedex.api.url", "https://ipgeo.vpnprovider.example/");

    /** API addresses the host-ping strategy chooses the current one from. */
    public static final String[] BASE_HOSTNAME_ARRAY = {API_URL};

    private BuildConfig() {
    }
}
