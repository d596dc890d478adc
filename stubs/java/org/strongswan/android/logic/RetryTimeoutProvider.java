/* Stand-in for org.strongswan.android.logic.RetryTimeoutProvider of strongSwan for Android: counts the retries of a failed connection. */
package org.strongswan.android.logic;

public class RetryTimeoutProvider {
    private int mRetry;

    public void reset() {
        mRetry = 0;
    }
}
