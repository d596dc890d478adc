/*
 * Declares lookup by ConnectionState and get, both returning f_2.
 */
package app.data.source;

import bq.f_2;

import vpn.config.ConnectionState;

public interface ConfigSource {
    f_2 find(ConnectionState state);
    f_2 get();
}
