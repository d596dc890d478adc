/*
 * Predicate that ObserveVpnStateImpl uses to drop LocationDetailDestination states. Every other
 * destination passes, including those answered from cached geo info.
 */
package vpn.connection;

import app.navigation2.NavDestination;

final class NotDisconnectedFilter extends en.p_2 implements dn.l_2 {
    public static final NotDisconnectedFilter INSTANCE = new NotDisconnectedFilter();

    public final Boolean isNotDisconnected(NavDestination it) {
        en.n_2.f(it, "it");
        return !(it instanceof NavDestination.LocationDetailDestination);
    }

    NotDisconnectedFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return isNotDisconnected((NavDestination) o);
    }
}
