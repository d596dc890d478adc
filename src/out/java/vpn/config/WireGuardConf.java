/*
 * Holds six WireGuard values: a DNS list, an address, a private key, an allowed-IPs list, an
 * endpoint and a public key. All six fields are final and set once in the constructor, and the
 * getters return the stored references unchanged. equals, hashCode and toString walk the fields in
 * the same order as the constructor, so a new field has to be added to all four.
 */
package vpn.config;

import en.Intrinsics;
import java.util.List;

public final class WireGuardConf {
    private final List dns;
    private final String address;
    private final String privateKey;
    private final List allowedIps;
    private final String endpoint;
    private final String publicKey;

    /**
     * Every argument, both lists included, is passed to Intrinsics.f with its parameter name
     * before any field is assigned.
     */
    public WireGuardConf(List dns, String address, String privateKey, List allowedIps, String endpoint, String publicKey) {
        Intrinsics.f(dns, "dns");
        Intrinsics.f(address, "address");
        Intrinsics.f(privateKey, "privateKey");
        Intrinsics.f(allowedIps, "allowedIps");
        Intrinsics.f(endpoint, "endpoint");
        Intrinsics.f(publicKey, "publicKey");
        this.dns = dns;
        this.address = address;
        this.privateKey = privateKey;
        this.allowedIps = allowedIps;
        this.endpoint = endpoint;
        this.publicKey = publicKey;
    }

    public final String getAddress() {
        return this.address;
    }

    public final List getAllowedIps() {
        return this.allowedIps;
    }

    public final List getDns() {
        return this.dns;
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    public final String getPrivateKey() {
        return this.privateKey;
    }

    /**
     * Returns true for the same reference and false for null or any other type. Otherwise it
     * compares all six fields through Intrinsics.a in constructor order and stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WireGuardConf)) {
            return false;
        }
        WireGuardConf otherConf = (WireGuardConf) other;
        if (!Intrinsics.a(this.dns, otherConf.dns)) {
            return false;
        }
        if (!Intrinsics.a(this.address, otherConf.address)) {
            return false;
        }
        if (!Intrinsics.a(this.privateKey, otherConf.privateKey)) {
            return false;
        }
        if (!Intrinsics.a(this.allowedIps, otherConf.allowedIps)) {
            return false;
        }
        if (!Intrinsics.a(this.endpoint, otherConf.endpoint)) {
            return false;
        }
        if (!Intrinsics.a(this.publicKey, otherConf.publicKey)) {
            return false;
        }
        return true;
    }

    public final String getPublicKey() {
        return this.publicKey;
    }

    /**
     * Starts from dns.hashCode() and folds each next field as h*31 + field.hashCode(), in equals
     * order. The int sums wrap on overflow, and a list's hash follows the java.util.List contract,
     * so an empty dns list starts the chain at 1.
     */
    @Override
    public int hashCode() {
        return this.publicKey.hashCode() + ((this.endpoint.hashCode() + ((this.allowedIps.hashCode() + ((this.privateKey.hashCode() + ((this.address.hashCode() + (this.dns.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "WireGuardConf(dns=" + this.dns + ", address=" + this.address + ", privateKey=" + this.privateKey + ", allowedIps=" + this.allowedIps + ", endpoint=" + this.endpoint + ", publicKey=" + this.publicKey + ")";
    }
}
