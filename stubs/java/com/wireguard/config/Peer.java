/* Stand-in for com.wireguard.config.Peer of the WireGuard tunnel library: the server's key, endpoint and the networks routed to it. */
package com.wireguard.config;

import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyFormatException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Peer has no equals or hashCode in this stub, so two peers with the same key, endpoint and
 * networks are not equal, unlike the library's Peer, which compares them by value.
 */
public final class Peer {
    private final Key publicKey;
    private final InetEndpoint endpoint;
    private final Set<InetNetwork> allowedIps;

    private Peer(Builder builder) {
        publicKey = builder.publicKey;
        endpoint = builder.endpoint;
        allowedIps = Collections.unmodifiableSet(new LinkedHashSet<>(builder.allowedIps));
    }

    /** Splits a comma-separated list, dropping blanks. */
    static List<String> split(CharSequence list) {
        List<String> items = new ArrayList<>();
        for (String item : list.toString().split(",")) if (!item.trim().isEmpty()) items.add(item.trim());
        return items;
    }

    public Key getPublicKey() {
        return publicKey;
    }

    public Optional<InetEndpoint> getEndpoint() {
        return Optional.ofNullable(endpoint);
    }

    public Set<InetNetwork> getAllowedIps() {
        return allowedIps;
    }

    public static final class Builder {
        private final Set<InetNetwork> allowedIps = new LinkedHashSet<>();
        private InetEndpoint endpoint;
        private Key publicKey;

        public Builder parseAllowedIPs(CharSequence allowedIps) throws BadConfigException {
            for (String network : split(allowedIps)) this.allowedIps.add(InetNetwork.parse(network));
            return this;
        }

        public Builder parseEndpoint(String endpoint) throws BadConfigException {
            this.endpoint = InetEndpoint.parse(endpoint);
            return this;
        }

        public Builder parsePublicKey(String publicKey) throws BadConfigException {
            try {
                this.publicKey = Key.fromBase64(publicKey);
            } catch (KeyFormatException e) {
                throw new BadConfigException("Bad public key", e);
            }
            return this;
        }

        public Peer build() throws BadConfigException {
            if (publicKey == null) throw new BadConfigException("Peer has no public key", null);
            return new Peer(this);
        }
    }
}
