/*
 * Contract for a login step that takes UserCredentials and returns an f_2.
 */
package app.login;

import bq.f_2;

import vpn.config.UserCredentials;

public interface LoginInteractor {
    f_2 login(UserCredentials userCredentials);
}
