/*
 * Token request contract taking a ForceOption, plus a static helper that substitutes NoForce when
 * the default is requested.
 */
package app.auth2;

import bq.f_2;

public interface TokenRequester {


    f_2 execute(ForceOption forceOption);

    public static abstract class Defaults {

        // Applies the default ForceOption when bit 0 of the mask is set
        public static f_2 execute(TokenRequester tokenRequester, ForceOption forceOption, int mask, Object obj) {
            // A non-null last argument is rejected before the mask is read.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Example: mask 1 with ForceRefresh still sends NoForce; mask 0 or 2 passes
            // ForceRefresh through.
            if ((mask & 1) != 0) {
                forceOption = ForceOption.NoForce.instance;
            }
            return tokenRequester.execute(forceOption);
        }

    }
}
