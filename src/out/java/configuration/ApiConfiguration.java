/*
 * Base for endpoint settings. It takes a host and a list of mirrors, checks both, and requires
 * each subclass to supply getHost.
 */
package configuration;

import java.util.List;

import en.Intrinsics;

public abstract class ApiConfiguration {
    private final String host;
    private final List mirrors;

    public ApiConfiguration(String host, List mirrors) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(mirrors, "mirrors");
        this.host = host;
        this.mirrors = mirrors;
    }

    public abstract String getHost();
}
