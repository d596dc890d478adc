/*
 * Error fallback for geo lookups. It ignores the throwable and yields a stream holding
 * GeoLocationInfo.UnknownGeoLocation, so ObserveVpnStateImpl emits an unknown location instead of
 * an error.
 */
package vpn.connection;

import app.servers.GeoLocationInfo;

final class FallbackToUnknownGeo extends en.p_2 implements dn.l_2 {
    public static final FallbackToUnknownGeo INSTANCE = new FallbackToUnknownGeo();

    public final ll.o_2 fallbackToUnknown(Throwable e) {
        en.n_2.f(e, "<anonymous parameter 0>");
        return ll.l_2.N(GeoLocationInfo.UnknownGeoLocation.INSTANCE);
    }

    FallbackToUnknownGeo() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return fallbackToUnknown((Throwable) o);
    }
}
