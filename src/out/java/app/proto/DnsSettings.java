/*
 * Protobuf-lite message for DNS settings. It has three repeated lists (protected DNS, mirrors,
 * partner DNS), a header map whose key and value types are both given as STRING, and a
 * DefaultStatus kept as its number. Before any bulk add, a list passes through its ensure method,
 * which swaps in v_2.P's result whenever the list's t() check is false; the header map does the
 * same with j() and m(). DnsSettingsBuilder routes every change through t() onto the instance b it
 * wraps, and A answers the runtime's requests as in AuthToken.
 */
package app.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.g0_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.o1_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x_2;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DnsSettings extends v_2 implements o0_2 {

    /**
     * Wire field numbers; no field here uses 2.
     */
    public static final int HEADERS_FIELD_NUMBER = 5;
    public static final int ISDEFAULTFLAG_FIELD_NUMBER = 4;
    public static final int MIRRORS_FIELD_NUMBER = 3;
    private static volatile v0_2 PARSER;
    public static final int PARTNERDNS_FIELD_NUMBER = 6;
    public static final int PROTECTEDDNS_FIELD_NUMBER = 1;
    private static final DnsSettings DEFAULT_INSTANCE = new DnsSettings();
    /**
     * Raw enum number. getIsDefaultFlag maps it back and turns numbers DefaultStatus does not know
     * into UNRECOGNIZED.
     */
    private int isDefaultFlag_;
    private h0_2 headers_ = h0_2.d();
    private x_2.e_2 protectedDns_ = v_2.C();
    private x_2.e_2 mirrors_ = v_2.C();
    private x_2.e_2 partnerDns_ = v_2.C();

    static {
        v_2.V(DnsSettings.class, DEFAULT_INSTANCE);
    }

    private DnsSettings() {}

    private void addAllMirrors(Iterable values) {
        // The ensure call must come first, so k receives whatever list the field holds after any
        // replacement.
        ensureMirrorsMutable();
        com.google.protobuf.a_2.k(values, mirrors_);
    }

    private void addAllPartnerDns(Iterable values) {
        ensurePartnerDnsMutable();
        com.google.protobuf.a_2.k(values, partnerDns_);
    }

    private void addAllProtectedDns(Iterable values) {
        ensureProtectedDnsMutable();
        com.google.protobuf.a_2.k(values, protectedDns_);
    }

    private void ensureMirrorsMutable() {
        // The replacement is written back into the field, so every later add in this instance uses
        // the new list.
        if (!mirrors_.t()) {
            mirrors_ = v_2.P(mirrors_);
        }
    }

    private void ensurePartnerDnsMutable() {
        if (!partnerDns_.t()) {
            partnerDns_ = v_2.P(partnerDns_);
        }
    }

    private void ensureProtectedDnsMutable() {
        if (!protectedDns_.t()) {
            protectedDns_ = v_2.P(protectedDns_);
        }
    }

    private h0_2 ensureHeadersMutable() {
        // Same pattern for the map, checked with j() and replaced by m(). The current field is
        // returned so callers write into that map.
        if (!headers_.j()) {
            headers_ = headers_.m();
        }
        return headers_;
    }

    @Override
    protected final Object A(v_2.d_2 methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new DnsSettings();
            }
            case NEW_BUILDER: {
                return new DnsSettingsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // The entries are positional. The headers field name is followed by
                // HeaderEntryDefaults.headerEntry, built from the map's key and value types.
                Object[] objArr = new Object[]{
                        "protectedDns_",
                        "mirrors_",
                        "isDefaultFlag_",
                        "headers_",
                        DnsSettings.HeaderEntryDefaults.headerEntry,
                        "partnerDns_",
                };
                return v_2.R(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Same double-checked lazy parser setup as in AuthToken: only one parser is
                // created, and the volatile field publishes it.
                v0_2 par = PARSER;
                if (par == null) {
                    synchronized (DnsSettings.class) {
                        par = PARSER;
                        if (par == null) {
                            par = new v_2.b_2(DEFAULT_INSTANCE);
                            PARSER = par;
                        }
                    }
                }
                return par;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public Map getHeadersMap() {
        // Wrapping with Collections.unmodifiableMap stops callers from writing through this
        // getter; headers change only through putAllHeaders.
        return Collections.unmodifiableMap(getHeaders());
    }

    public DefaultStatus getIsDefaultFlag() {
        DefaultStatus forNumber;
        // Example: a number that DefaultStatus.forNumber cannot map comes back as null and is
        // reported as UNRECOGNIZED.
        forNumber = DefaultStatus.forNumber(isDefaultFlag_);
        if (forNumber == null) {
            forNumber = DefaultStatus.UNRECOGNIZED;
        }
        return forNumber;
    }

    public static DnsSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map getMutableHeaders() {
        return ensureHeadersMutable();
    }

    private h0_2 getHeaders() {
        return  headers_;
    }

    public static DnsSettings parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DnsSettings) v_2.T(DEFAULT_INSTANCE, input);
    }

    private void setIsDefaultFlag(DefaultStatus value) {
        // The value is dereferenced for its number, so passing null throws NullPointerException.
        isDefaultFlag_ = value.getNumber();
    }

    public List getMirrorsList() {
        // The field is returned directly, without the unmodifiable wrapper that the header map
        // gets.
        return  mirrors_;
    }

    public List getPartnerDnsList() {
        return  partnerDns_;
    }

    public List getProtectedDnsList() {
        return  protectedDns_;
    }

    /**
     * Only bulk changes are offered: whole iterables for the lists and a whole map for the
     * headers. Each method calls t() before writing to b.
     */
    public static final class DnsSettingsBuilder extends v_2.a_2 implements o0_2 {

        private DnsSettingsBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public DnsSettings.DnsSettingsBuilder addAllMirrors(Iterable values) {
            t();
            ((DnsSettings) b).addAllMirrors(values);
            return this;
        }

        public DnsSettings.DnsSettingsBuilder addAllPartnerDns(Iterable values) {
            t();
            ((DnsSettings) b).addAllPartnerDns(values);
            return this;
        }

        public DnsSettings.DnsSettingsBuilder addAllProtectedDns(Iterable values) {
            t();
            ((DnsSettings) b).addAllProtectedDns(values);
            return this;
        }

        public DnsSettings.DnsSettingsBuilder putAllHeaders(Map map) {
            t();
            ((DnsSettings) b).getMutableHeaders().putAll(map);
            return this;
        }

        public DnsSettings.DnsSettingsBuilder setIsDefaultFlag(DefaultStatus value) {
            t();
            ((DnsSettings) b).setIsDefaultFlag(value);
            return this;
        }
    }

    /**
     * Holds the entry value for headers_; it is built once, when the class initializes.
     */
    private abstract static class HeaderEntryDefaults {

        static final g0_2 headerEntry;

        static {
            o1_2.b_2 str = o1_2.b_2.STRING;
            headerEntry = g0_2.d(str, "", str, "");
        }
    }
}
