/*
 * Protobuf-lite message for an authentication token. It holds refresh and access tokens, expiry, a
 * user account, optional VPN credentials, an engagement id, a mode flag and a creation time. Apart
 * from parsing, fields change only through AuthTokenBuilder, whose setters call t() and then write
 * private fields of the instance b it wraps. Readers use plain getters, parseFrom reads an
 * instance from a stream, and A answers the runtime's requests for a new instance, a builder, the
 * default instance or the parser.
 */
package app.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.o0_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.v_2;

import java.io.InputStream;

public final class AuthToken extends v_2 implements o0_2 {

    /**
     * Wire field numbers; no field here uses 6.
     */
    public static final int ACCESSTOKEN_FIELD_NUMBER = 3;
    public static final int ENGAGEMENTID_FIELD_NUMBER = 7;
    public static final int EXPIRES_FIELD_NUMBER = 2;
    /**
     * Created lazily in A under GET_PARSER. volatile makes the published parser visible to other
     * threads.
     */
    private static volatile v0_2 PARSER;
    public static final int REFRESHTOKEN_FIELD_NUMBER = 1;
    public static final int TOKEAUTHMODE_FIELD_NUMBER = 8;
    public static final int TOKENCREATIONDATE_FIELD_NUMBER = 9;
    public static final int USERACCOUNT_FIELD_NUMBER = 4;
    public static final int VPNCREDENTIALS_FIELD_NUMBER = 5;
    /**
     * Shared empty instance: getDefaultInstance returns it, builders start from it, and the
     * getters fall back to UserAccount's and VpnCredentials' own default instances.
     */
    private static final AuthToken DEFAULT_INSTANCE = new AuthToken();
    /**
     * Bit 0 is set by setUserAccount; no other code shown here touches this field.
     */
    private int bitField0_;
    /**
     * Oneof case: it is 5 (the VPN credentials field number) once optionalVpnCredentials_ holds a
     * VpnCredentials, and 0 until then.
     */
    private int optionalVpnCredentialsCase_ = 0;
    private Object optionalVpnCredentials_;
    private long expires_;
    private boolean tokeAuthMode_;
    private long tokenCreationDate_;
    private UserAccount userAccount_;
    private String refreshToken_ = "";
    private String accessToken_ = "";
    private String engagementId_ = "";

    static {
        v_2.V(AuthToken.class, DEFAULT_INSTANCE);
    }

    private AuthToken() {}

    private void setAccessToken(String value) {
        // getClass() throws NullPointerException on null before the field is assigned, so these
        // setters never store null.
        value.getClass();
        accessToken_ = value;
    }

    private void setEngagementId(String value) {
        value.getClass();
        engagementId_ = value;
    }

    private void setRefreshToken(String value) {
        value.getClass();
        refreshToken_ = value;
    }

    private void setUserAccount(UserAccount value) {
        value.getClass();
        userAccount_ = value;
        // Unlike the scalar fields, the message field also records that it was set, in bitField0_.
        bitField0_ |= 1;
    }

    private void setVpnCredentials(VpnCredentials value) {
        value.getClass();
        optionalVpnCredentials_ = value;
        // The case must be set along with the value, because getVpnCredentials checks for 5 before
        // casting.
        optionalVpnCredentialsCase_ = 5;
    }

    @Override
    protected final Object A(v_2.d_2 methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new AuthToken();
            }
            case NEW_BUILDER: {
                return new AuthTokenBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // The entries are positional. The oneof value and case fields come first, then
                // bitField0_, then the fields in field-number order, with VpnCredentials.class
                // placed after userAccount_ for the oneof's message type.
                Object[] objArr = new Object[]{
                        "optionalVpnCredentials_",
                        "optionalVpnCredentialsCase_",
                        "bitField0_",
                        "refreshToken_",
                        "expires_",
                        "accessToken_",
                        "userAccount_",
                        VpnCredentials.class,
                        "engagementId_",
                        "tokeAuthMode_",
                        "tokenCreationDate_",
                };
                return v_2.R(
                        DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile is read once, then read again inside the
                // lock, so only one parser is ever created and stored.
                v0_2 par = PARSER;
                if (par == null) {
                    synchronized (AuthToken.class) {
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
                // Returns 1 for every instance, and the matching SET request stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                // Any request not listed here is rejected.
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getAccessToken() {
        return accessToken_;
    }

    public static AuthToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getEngagementId() {
        return engagementId_;
    }

    public long getExpires() {
        return expires_;
    }

    public String getRefreshToken() {
        return refreshToken_;
    }

    public boolean getTokeAuthMode() {
        return tokeAuthMode_;
    }

    public long getTokenCreationDate() {
        return tokenCreationDate_;
    }

    public UserAccount getUserAccount() {
        UserAccount defaultInstance;
        // An unset account yields UserAccount's default instance instead of null.
        defaultInstance = userAccount_ == null
                ? UserAccount.getDefaultInstance()
                : userAccount_;
        return defaultInstance;
    }

    public VpnCredentials getVpnCredentials() {
        VpnCredentials credentials;
        // Any case other than 5 yields VpnCredentials' default instance, so this getter never
        // returns null.
        if (optionalVpnCredentialsCase_ == 5) {
            credentials = (VpnCredentials) optionalVpnCredentials_;
        } else {
            credentials = VpnCredentials.getDefaultInstance();
        }
        return credentials;
    }

    public static AuthToken parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AuthToken) v_2.T(DEFAULT_INSTANCE, input);
    }

    private void setExpires(long value) {
        expires_ = value;
    }

    private void setTokeAuthMode(boolean value) {
        tokeAuthMode_ = value;
    }

    private void setTokenCreationDate(long value) {
        tokenCreationDate_ = value;
    }

    /**
     * Each setter calls t() before writing to b, the instance it wraps, and returns this so calls
     * can be chained.
     */
    public static final class AuthTokenBuilder extends v_2.a_2 implements o0_2 {

        private AuthTokenBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public AuthToken.AuthTokenBuilder setAccessToken(String value) {
            t();
            ((AuthToken) b).setAccessToken(value);
            return this;
        }

        public AuthToken.AuthTokenBuilder setEngagementId(String value) {
            t();
            ((AuthToken) b).setEngagementId(value);
            return this;
        }

        public AuthToken.AuthTokenBuilder setExpires(long value) {
            t();
            ((AuthToken) b).setExpires(value);
            return this;
        }

        public AuthToken.AuthTokenBuilder setRefreshToken(String value) {
            t();
            ((AuthToken) b).setRefreshToken(value);
            return this;
        }

        public AuthToken.AuthTokenBuilder setTokeAuthMode(boolean value) {
            t();
            ((AuthToken) b).setTokeAuthMode(value);
            return this;
        }

        public AuthToken.AuthTokenBuilder setTokenCreationDate(long value) {
            t();
            ((AuthToken) b).setTokenCreationDate(value);
            return this;
        }

        public AuthToken.AuthTokenBuilder setUserAccount(UserAccount.UserAccountBuilder builder) {
            // The stored value is whatever builder.n() returns, so later changes made to that
            // builder are not part of this call.
            t();
            ((AuthToken) b).setUserAccount((UserAccount) builder.n());
            return this;
        }

        public AuthToken.AuthTokenBuilder setUserAccount(UserAccount value) {
            t();
            ((AuthToken) b).setUserAccount(value);
            return this;
        }

        public AuthToken.AuthTokenBuilder setVpnCredentials(VpnCredentials.VpnCredentialsBuilder builder) {
            // This builder form is the only way shown to set credentials, and it goes through
            // setVpnCredentials, so the oneof case becomes 5.
            t();
            ((AuthToken) b).setVpnCredentials((VpnCredentials) builder.n());
            return this;
        }
    }
}
