/*
 * A fixed set of geolocation outcomes; the private constructor means only the nested classes can
 * extend GeoResult. Stateless outcomes are singletons reached through INSTANCE and compared by
 * identity. The four outcomes that carry data define value equality over their fields, using
 * Intrinsics.areEqual, which treats two nulls as equal.
 */
package app.geo.result;

import kotlin.jvm.internal.Intrinsics;
import vpn.config.GeoInfo;

public abstract class GeoResult {

    private GeoResult () {}

    /**
     * Carries a message that may be null; unlike Success and UnableToObtainGeoInfoFailure, its
     * constructor does not check its argument.
     */
    public final static class GeoLocationServiceFailure extends GeoResult {
        private final String message;

        public final String getMessage() {
            return this.message;
        }

        public GeoLocationServiceFailure(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GeoLocationServiceFailure)) {
                return false;
            }
            GeoLocationServiceFailure other = (GeoLocationServiceFailure) o;
            return Intrinsics.areEqual(message, other.message);
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, which agrees with equals treating two null messages as
            // equal.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "GeoLocationServiceFailure(message=" + message + ")";
        }

    }

    /**
     * Getting new token failed
     */
    public final static class RefreshTokenServiceFailure extends GeoResult {
        /**
         * Compared first in equals; when codes differ, reason is never examined.
         */
        private final int code;
        private final String reason;

        public final int getCode() {
            return this.code;
        }

        public final String getReason() {
            return this.reason;
        }

        /**
         * Neither argument is checked, so reason may be null.
         */
        public RefreshTokenServiceFailure(int code, String reason) {
            this.code = code;
            this.reason = reason;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RefreshTokenServiceFailure)) {
                return false;
            }
            RefreshTokenServiceFailure other = (RefreshTokenServiceFailure) o;
            if (code != other.code) {
                return false;
            }
            return Intrinsics.areEqual(reason, other.reason);
        }

        @Override
        public int hashCode() {
            // Example: code 2 with a null reason gives 2 * 31 + 0 = 62; a non-null reason adds its
            // own hashCode.
            return code * 31 + (reason == null ? 0 : reason.hashCode());
        }

        @Override
        public String toString() {
            return "RefreshTokenServiceFailure(code=" + code + ", reason=" + reason + ")";
        }

    }

    /**
     * Stateless singleton, like Cancelled through Unauthorized below. None of them overrides
     * equals, so a result matches only the INSTANCE object itself.
     */
    public final static class Disabled extends GeoResult {
        public final static Disabled INSTANCE = new Disabled();

        private Disabled() {}
    }

    public final static class Cancelled extends GeoResult {
        public final static Cancelled INSTANCE = new Cancelled();

        private Cancelled() {}
    }

    public final static class Idle extends GeoResult {
        public final static Idle INSTANCE = new Idle();

        private Idle() {}
    }

    public final static class NotRequested extends GeoResult {
        public final static NotRequested INSTANCE = new NotRequested();

        private NotRequested() {}
    }

    public final static class Loading extends GeoResult {
        public final static Loading INSTANCE = new Loading();

        private Loading() {}
    }

    public final static class Empty extends GeoResult {
        public final static Empty INSTANCE = new Empty();

        private Empty() {}
    }

    public final static class Offline extends GeoResult {
        public final static Offline INSTANCE = new Offline();

        private Offline() {}
    }

    public final static class Paused extends GeoResult {
        public final static Paused INSTANCE = new Paused();

        private Paused() {}
    }

    public final static class Retrying extends GeoResult {
        public final static Retrying INSTANCE = new Retrying();

        private Retrying() {}
    }

    public final static class Unauthorized extends GeoResult {
        public final static Unauthorized INSTANCE = new Unauthorized();

        private Unauthorized() {}
    }

    /**
     * Holds a non-null GeoInfo; the constructor rejects null through
     * Intrinsics.checkNotNullParameter before the field is set.
     */
    public static final class Success extends GeoResult {

        private final GeoInfo geoInfo;

        public final GeoInfo getGeoInfo() {
            return geoInfo;
        }

        public Success(GeoInfo geoInfo) {
            super();
            Intrinsics.checkNotNullParameter(geoInfo, "geoInfo");
            this.geoInfo = geoInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            return Intrinsics.areEqual(geoInfo, other.geoInfo);
        }

        @Override
        public int hashCode() {
            // Calls hashCode without a null check because the constructor has already rejected
            // null.
            return geoInfo.hashCode();
        }

        @Override
        public String toString() {
            return "Success(geoInfo=" + geoInfo + ")";
        }
    }

    /**
     * Wraps a non-null Throwable. Throwable does not override equals, so two failures are equal
     * only when they wrap the same object, unless a subclass overrides equals.
     */
    public final static class UnableToObtainGeoInfoFailure extends GeoResult {

        private final Throwable throwable;

        public final Throwable getThrowable() {
            return throwable;
        }

        public UnableToObtainGeoInfoFailure(Throwable throwable) {
            super();
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnableToObtainGeoInfoFailure)) {
                return false;
            }
            UnableToObtainGeoInfoFailure other = (UnableToObtainGeoInfoFailure) o;
            return Intrinsics.areEqual(throwable, other.throwable);
        }

        @Override
        public int hashCode() {
            return throwable.hashCode();
        }

        @Override
        public String toString() {
            return "UnableToObtainGeoInfoFailure(throwable=" + throwable + ")";
        }
    }
}
