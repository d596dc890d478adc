/* Stand-in for com.wireguard.config.BadConfigException of the WireGuard tunnel library: a configuration value that can't be parsed. */
package com.wireguard.config;

public class BadConfigException extends Exception {
    public BadConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
