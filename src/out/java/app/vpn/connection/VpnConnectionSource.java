/*
 * Single-method contract for starting a VPN connection, reported through a Completable.
 */
package app.vpn.connection;

import reactive.callback.Completable;

public interface VpnConnectionSource {
    Completable connect();
}
