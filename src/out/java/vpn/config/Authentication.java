/*
 * Models the session as either the single shared LoggedOut value or an Active value. Active
 * carries both tokens, two timing longs, the account, optional VPN credentials, an optional
 * engagement id and a token-mode flag. Active is immutable, so changes go through copy or
 * copy$default, which build a new instance. copy$default uses a bit mask to choose, field by
 * field, between the existing value and the supplied one. Nested subclasses reach the private base
 * constructor through the public marker constructor by passing null.
 */
package vpn.config;

import en.DefaultConstructorMarker;
import en.Intrinsics;

public abstract class Authentication {

    public static final class LoggedOut extends Authentication {
        /**
         * Shared instance built once. The constructor is private, so callers reuse or compare
         * against this value rather than making new ones.
         */
        public static final LoggedOut instance = new LoggedOut();

        private LoggedOut() {
            super(null);
        }
    }

    /**
     * Reached only through super(null) from the nested subclasses. The marker is ignored, and the
     * call goes straight on to the private no-argument constructor.
     */
    public Authentication(DefaultConstructorMarker marker) {
        this();
    }

    private Authentication() {
    }

    public static final class Active extends Authentication {
        private final String accessToken;
        private final String refreshToken;
        private final long tokenCreatedDate;
        private final long expires;
        private final UserAccount userAccount;
        /**
         * vpnCredentials and engagementId are not passed through Intrinsics.f in the constructor,
         * and hashCode treats both as possibly null.
         */
        private final UserCredentials vpnCredentials;
        private final String engagementId;
        private final boolean tokenAuthMode;

        // Bit 0x80 of mask makes tokenOA default to false.
        public Active(String accessToken, String refreshToken, long tokenCreatedDate, long expires, UserAccount userAccount, UserCredentials vpnCredentials, String engagementId, boolean tokenOA, int mask, DefaultConstructorMarker marker) {
            // Only bit 128 is read here, and any other set bits leave the arguments unchanged. For
            // example, mask 0x7F still passes tokenOA through as given.
            this(accessToken, refreshToken, tokenCreatedDate, expires, userAccount, vpnCredentials, engagementId, (mask & 128) != 0 ? false : tokenOA);
        }

        /**
         * accessToken, refreshToken and userAccount each go through Intrinsics.f before anything
         * is stored. The two longs and the flag are stored as given, with no range check.
         */
        public Active(String accessToken, String refreshToken, long tokenCreatedDate, long expires, UserAccount userAccount, UserCredentials vpnCredentials, String engagementId, boolean tokenOA) {
            super(null);
            Intrinsics.f(accessToken, "accessToken");
            Intrinsics.f(refreshToken, "refreshToken");
            Intrinsics.f(userAccount, "userAccount");
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.tokenCreatedDate = tokenCreatedDate;
            this.expires = expires;
            this.userAccount = userAccount;
            this.vpnCredentials = vpnCredentials;
            this.engagementId = engagementId;
            this.tokenAuthMode = tokenOA;
        }

        // Each set bit of mask keeps the current value instead of the given argument.
        public static Active copy$default(Active active, String accessToken, String refreshToken, long tokenCreatedDate, long expires, UserAccount userAccount, UserCredentials vpnCredentials, String engagementId, boolean tokenAuthMode, int mask, Object marker) {
            if ((mask & 1) != 0) {
                accessToken = active.accessToken;
            }
            if ((mask & 2) != 0) {
                refreshToken = active.refreshToken;
            }
            if ((mask & 4) != 0) {
                tokenCreatedDate = active.tokenCreatedDate;
            }
            if ((mask & 8) != 0) {
                expires = active.expires;
            }
            if ((mask & 16) != 0) {
                userAccount = active.userAccount;
            }
            if ((mask & 32) != 0) {
                vpnCredentials = active.vpnCredentials;
            }
            if ((mask & 64) != 0) {
                engagementId = active.engagementId;
            }
            if ((mask & 128) != 0) {
                tokenAuthMode = active.tokenAuthMode;
            }
            // Bits follow parameter order, from 1 (accessToken) to 128 (tokenAuthMode). For
            // example, mask 0x7F keeps every current field and takes only tokenAuthMode from the
            // argument, while mask 0 uses every argument. The merged values then pass through
            // copy, so the Intrinsics.f calls run again.
            return active.copy(accessToken, refreshToken, tokenCreatedDate, expires, userAccount, vpnCredentials, engagementId, tokenAuthMode);
        }

        /**
         * Returns a fresh Active and leaves this one unchanged. It reads none of the receiver's
         * fields, so every value must be supplied, which is why copy$default fills in the kept
         * ones first.
         */
        public final Active copy(String accessToken, String refreshToken, long tokenCreatedDate, long expires, UserAccount userAccount, UserCredentials vpnCredentials, String engagementId, boolean tokenOA) {
            Intrinsics.f(accessToken, "accessToken");
            Intrinsics.f(refreshToken, "refreshToken");
            Intrinsics.f(userAccount, "userAccount");
            return new Active(accessToken, refreshToken, tokenCreatedDate, expires, userAccount, vpnCredentials, engagementId, tokenOA);
        }

        public final String getAccessToken() {
            return this.accessToken;
        }

        public final String getEngagementId() {
            return this.engagementId;
        }

        public final long getExpires() {
            return this.expires;
        }

        public final String getRefreshToken() {
            return this.refreshToken;
        }

        /**
         * Reports the value that was passed as tokenOA to the constructor.
         */
        public final boolean isTokenAuthMode() {
            return this.tokenAuthMode;
        }

        public final long getTokenCreatedDate() {
            return this.tokenCreatedDate;
        }

        public final UserAccount getUserAccount() {
            return this.userAccount;
        }

        public final UserCredentials getVpnCredentials() {
            return this.vpnCredentials;
        }

        /**
         * Compares all eight fields in declaration order, the two longs and the flag by value, and
         * returns false at the first mismatch.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Active)) {
                return false;
            }
            Active that = (Active) other;
            if (!Intrinsics.a(this.accessToken, that.accessToken)) {
                return false;
            }
            if (!Intrinsics.a(this.refreshToken, that.refreshToken)) {
                return false;
            }
            if (this.tokenCreatedDate != that.tokenCreatedDate) {
                return false;
            }
            if (this.expires != that.expires) {
                return false;
            }
            if (!Intrinsics.a(this.userAccount, that.userAccount)) {
                return false;
            }
            if (!Intrinsics.a(this.vpnCredentials, that.vpnCredentials)) {
                return false;
            }
            if (!Intrinsics.a(this.engagementId, that.engagementId)) {
                return false;
            }
            return this.tokenAuthMode == that.tokenAuthMode;
        }

        public int hashCode() {
            int result = this.accessToken.hashCode();
            int result2 = ((((((((result * 31) + this.refreshToken.hashCode()) * 31) + Long.hashCode(this.tokenCreatedDate)) * 31) + Long.hashCode(this.expires)) * 31) + this.userAccount.hashCode()) * 31;
            UserCredentials userCredentials = this.vpnCredentials;
            // A null vpnCredentials contributes 0 in place of a hash, so the fold never calls
            // hashCode on a missing value. engagementId below is handled the same way.
            int result3 = (result2 + (userCredentials == null ? 0 : userCredentials.hashCode())) * 31;
            String engagementId = this.engagementId;
            return ((result3 + (engagementId != null ? engagementId.hashCode() : 0)) * 31) + Boolean.hashCode(this.tokenAuthMode);
        }

        public String toString() {
            return "Active(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", tokenCreatedDate=" + this.tokenCreatedDate + ", expires=" + this.expires + ", userAccount=" + this.userAccount + ", vpnCredentials=" + this.vpnCredentials + ", engagementId=" + this.engagementId + ", tokeAuthMode=" + this.tokenAuthMode + ')';
        }
    }
}
