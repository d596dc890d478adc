/*
 * Declares lookup by ApiConfiguration and get, both returning f_2.
 */
package app.data.source;

import bq.f_2;

import vpn.config.ApiConfiguration;

public interface RemoteSource {
    f_2 find(ApiConfiguration configuration);
    f_2 get();
}
