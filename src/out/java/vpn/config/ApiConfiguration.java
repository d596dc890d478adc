/*
 * Immutable value holder for API settings: two DNS lists, a header map and a mirror list, passed
 * in once and exposed through getters. The mask constructor swaps selected arguments for defaults
 * before delegating to the main constructor. equals, hashCode and toString all walk the four
 * fields in the same declaration order, so two instances built from equal collections compare
 * equal and hash alike.
 */
package vpn.config;

import java.util.List;
import java.util.Map;

import en.DefaultConstructorMarker;
import en.Intrinsics;
import rm.CollectionsKt;
import rm.m0_2;

public final class ApiConfiguration {
    private final List protectedDns;
    private final List partnerDns;
    private final Map headers;
    private final List mirrors;

    /**
     * Each argument goes through Intrinsics.f with its label before anything is stored, and the
     * four references are then kept exactly as passed, with no copying in this class.
     */
    public ApiConfiguration(List protectedDns, List partnerDns, Map headers, List mirrors) {
        Intrinsics.f(protectedDns, "protectedDNS");
        Intrinsics.f(partnerDns, "partnerDNS");
        Intrinsics.f(headers, "headers");
        Intrinsics.f(mirrors, "mirrors");
        this.protectedDns = protectedDns;
        this.partnerDns = partnerDns;
        this.headers = headers;
        this.mirrors = mirrors;
    }

    // Each set bit of mask replaces the matching argument with an empty default.
    public ApiConfiguration(List protectedDns, List partnerDns, Map headers, List mirrors, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 is protectedDns, 2 is partnerDns, 4 is headers and 8 is
        // mirrors. For example, mask 10 (8+2) replaces partnerDns and mirrors and keeps the other
        // two arguments.
        this((mask & 1) != 0 ? CollectionsKt.l() : protectedDns, (mask & 2) != 0 ? CollectionsKt.l() : partnerDns, (mask & 4) != 0 ? m0_2.h() : headers, (mask & 8) != 0 ? CollectionsKt.l() : mirrors);
    }

    public final Map getHeaders() {
        return this.headers;
    }

    public final List getMirrors() {
        return this.mirrors;
    }

    public final List getPartnerDns() {
        return this.partnerDns;
    }

    public final List getProtectedDns() {
        return this.protectedDns;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiConfiguration)) {
            return false;
        }
        ApiConfiguration that = (ApiConfiguration) other;
        // Fields are compared in declaration order and the method returns false at the first one
        // that differs.
        if (!Intrinsics.a(this.protectedDns, that.protectedDns)) {
            return false;
        }
        if (!Intrinsics.a(this.partnerDns, that.partnerDns)) {
            return false;
        }
        if (!Intrinsics.a(this.headers, that.headers)) {
            return false;
        }
        return Intrinsics.a(this.mirrors, that.mirrors);
    }

    public int hashCode() {
        int result = this.protectedDns.hashCode();
        // Folds the field hashes with multiplier 31. With empty lists (hash 1 each) and an empty
        // map (hash 0), this gives ((1*31+1)*31+0)*31+1 = 30753.
        return (((((result * 31) + this.partnerDns.hashCode()) * 31) + this.headers.hashCode()) * 31) + this.mirrors.hashCode();
    }

    public String toString() {
        return "ApiConfiguration(protectedDNS=" + this.protectedDns + ", partnerDNS=" + this.partnerDns + ", headers=" + this.headers + ", mirrors=" + this.mirrors + ')';
    }
}
