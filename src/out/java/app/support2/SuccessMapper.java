/*
 * Wraps a loaded UserConfiguration in a new UserConfigurationSuccess, making a fresh result object
 * on each call.
 */
package app.support2;

import app.chat.UserConfiguration;

import dn.l_2;

import en.n_2;
import en.p_2;

final class SuccessMapper extends p_2 implements l_2 {

    public static final SuccessMapper INSTANCE = new SuccessMapper();

    SuccessMapper() {
        super(1);
    }

    public final UserConfigurationResult toSuccess(UserConfiguration userConfiguration) {
        n_2.f(userConfiguration, "it");
        return new UserConfigurationResult.UserConfigurationSuccess(userConfiguration);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a UserConfiguration, or the cast throws ClassCastException.
        return toSuccess((UserConfiguration)obj);
    }
}
