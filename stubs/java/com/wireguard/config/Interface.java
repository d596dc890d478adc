/*
 * Stand-in for com.wireguard.config.Interface of the WireGuard tunnel library: the tunnel's own
 * key, addresses, DNS servers and the applications kept out of the tunnel, built from text.
 */
package com.wireguard.config;

import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyFormatException;
import com.wireguard.crypto.KeyPair;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Only addresses, DNS servers, excluded applications and the key pair are kept, whereas the
 * library's Interface also carries a listen port, MTU and included applications.
 */
public final class Interface {
    private final Set<InetNetwork> addresses;
    private final Set<InetAddress> dnsServers;
    private final Set<String> excludedApplications;
    private final KeyPair keyPair;

    private Interface(Builder builder) {
        addresses = Collections.unmodifiableSet(new LinkedHashSet<>(builder.addresses));
        dnsServers = Collections.unmodifiableSet(new LinkedHashSet<>(builder.dnsServers));
        excludedApplications = Collections.unmodifiableSet(new LinkedHashSet<>(builder.excludedApplications));
        keyPair = builder.keyPair;
    }

    public Set<InetNetwork> getAddresses() {
        return addresses;
    }

    public Set<InetAddress> getDnsServers() {
        return dnsServers;
    }

    public Set<String> getExcludedApplications() {
        return excludedApplications;
    }

    public KeyPair getKeyPair() {
        return keyPair;
    }

    public static final class Builder {
        private final Set<InetNetwork> addresses = new LinkedHashSet<>();
        private final Set<InetAddress> dnsServers = new LinkedHashSet<>();
        private final Set<String> excludedApplications = new LinkedHashSet<>();
        private KeyPair keyPair;

        public Builder parseAddresses(CharSequence addresses) throws BadConfigException {
            for (String address : Peer.split(addresses)) this.addresses.add(InetNetwork.parse(address));
            return this;
        }

        public Builder parseDnsServers(CharSequence dnsServers) throws BadConfigException {
            // A host name in the list throws BadConfigException here, whereas the library keeps it
            // as a DNS search domain.
            for (String dns : Peer.split(dnsServers)) this.dnsServers.add(InetNetwork.parseAddress(dns));
            return this;
        }

        public Builder parsePrivateKey(String privateKey) throws BadConfigException {
            try {
                keyPair = new KeyPair(Key.fromBase64(privateKey));
            } catch (KeyFormatException e) {
                throw new BadConfigException("Bad private key", e);
            }
            return this;
        }

        public Builder excludeApplications(Collection<String> applications) {
            excludedApplications.addAll(applications);
            return this;
        }

        public Interface build() throws BadConfigException {
            if (keyPair == null) throw new BadConfigException("Interface has no private key", null);
            return new Interface(this);
        }
    }
}
