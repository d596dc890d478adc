/*
 * Single-method contract: refresh takes UserCredentials and returns an f_2.
 */
package app.auth2;

import bq.f_2;
import vpn.config.UserCredentials;

public interface TokenRefresher {
    f_2 refresh(UserCredentials credentials);
}
