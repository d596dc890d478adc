/*
 * Exposes PingResponse's successful flag as a property object: get reads isSuccessful and q writes
 * through setSuccessful. ConnectVpnUseCase passes the shared instance as the predicate given to C.
 */
package app.vpn.connect2;

import app.billing.PingResponse;

import en.r_2;

final class IsSuccessfulProperty extends r_2 {

    public static final IsSuccessfulProperty instance = new IsSuccessfulProperty();

    IsSuccessfulProperty() {
        super(PingResponse.class, "isSuccessful", "isSuccessful()Z", 0);
    }

    public Object get(Object receiver) {
        return ( (PingResponse) receiver).isSuccessful();
    }

    public void q(Object receiver, Object value) {
        ( (PingResponse) receiver).setSuccessful( (Boolean) value);
    }
}
