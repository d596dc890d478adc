/* Stand-in for com.wireguard.config.Config of the WireGuard tunnel library: one interface and its peers. */
package com.wireguard.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Config {
    private final Interface anInterface;
    private final List<Peer> peers;

    private Config(Interface anInterface, List<Peer> peers) {
        this.anInterface = anInterface;
        this.peers = Collections.unmodifiableList(new ArrayList<>(peers));
    }

    public Interface getInterface() {
        return anInterface;
    }

    public List<Peer> getPeers() {
        return peers;
    }

    public static final class Builder {
        private final List<Peer> peers = new ArrayList<>();
        private Interface anInterface;

        public Builder addPeers(Collection<Peer> peers) {
            this.peers.addAll(peers);
            return this;
        }

        public Builder setInterface(Interface anInterface) {
            this.anInterface = anInterface;
            return this;
        }

        public Config build() {
            if (anInterface == null) throw new IllegalArgumentException("An [Interface] section is required");
            // Peers sharing a public key are all kept here, whereas the library's Config rejects
            // them with IllegalArgumentException.
            return new Config(anInterface, peers);
        }
    }
}
