/*
 * CreateAccountEndpoint whose createAccount never suspends or completes: every call throws
 * IllegalStateException at once and ignores all its arguments, including the continuation.
 */
package vpn.config2;

import com.velvivia.vpnsdk.data.gateway.retrofit.CreateAccountEndpoint;

import kotlin.coroutines.Continuation;

public final class DisabledCreateAccountEndpoint implements CreateAccountEndpoint {

    @Override
    public Object createAccount(String str, String str2, CreateAccountEndpoint.CreateAccount.Request createAccount, Continuation continuation) {
        throw new IllegalStateException("Create account disabled");
    }
}
