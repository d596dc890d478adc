/*
 * Declares lookup by UserCredentials, clear and get, each returning f_2.
 */
package app.data.source;

import bq.f_2;

import vpn.config.UserCredentials;

public interface LogSource {
    f_2 find(UserCredentials credentials);
    f_2 clear();
    f_2 get();
}
