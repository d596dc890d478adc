/*
 * Singleton function wrapping a String in a new UserConfiguration with false as its flag;
 * UserConfigurationProvider hands INSTANCE to map on its account email source.
 */
package app.support3;

import app.chat.UserConfiguration;
import dn.Function1;
import en.Intrinsics;
import en.Lambda;

final class AccountEmailMapper extends Lambda implements Function1 {
    public static final AccountEmailMapper INSTANCE;

    public final UserConfiguration toAccountEmail(String it) {
        Intrinsics.f(it, "it");

        return new UserConfiguration(it, false);
    }

    AccountEmailMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Non-String input throws ClassCastException.
        return this.toAccountEmail((String)value);
    }

    static {
        INSTANCE = new AccountEmailMapper();
    }
}
