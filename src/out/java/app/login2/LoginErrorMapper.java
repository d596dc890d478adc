/*
 * Maps a Throwable from the login chain to an r_2 holding a LoginOutcome, which
 * LoginUseCaseImpl.performLogin applies through A. Each specific LoginGateway failure type gets
 * its own outcome. Failures that carry a code keep both message and code. Any other Throwable
 * becomes UnableToLoginFailure with its message and code 0.
 */
package app.login2;

import com.telvedex.app.domain.gateway.LoginGateway;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

final class LoginErrorMapper extends p_2 implements l_2 {
    public static final LoginErrorMapper INSTANCE = new LoginErrorMapper();

    LoginErrorMapper() {
        super(1);
    }

    public final v_2 mapError(Throwable it) {
        r_2 result;
        n_2.f(it, "it");
        // The instanceof tests run in order and the first match wins.
        if (it instanceof LoginGateway.UnexpectedServerResponseFailure) {
            result = r_2.w(LoginOutcome.UnexpectedServerResponse.INSTANCE);
        }
        else if (it instanceof LoginGateway.ConnectionFailure) {
            result = r_2.w(LoginOutcome.ConnectionFailure.INSTANCE);
        }
        else if (it instanceof LoginGateway.InvalidCredentialsFailure) {
            result = r_2.w(LoginOutcome.InvalidCredentials.INSTANCE);
        }
        else if (it instanceof LoginGateway.UnexpectedFailure) {
            // A null message is replaced so that the two-argument UnableToLoginFailure constructor
            // always receives a String.
            String message = it.getMessage();
            if (message == null) {
                message = "";
            }
            result = r_2.w(new LoginOutcome.UnableToLoginFailure(message, ((LoginGateway.UnexpectedFailure) it).getCode()));
        }
        else if (it instanceof LoginGateway.InternalServerFailure) {
            String message2 = it.getMessage();
            if (message2 == null) {
                message2 = "";
            }
            // Same handling as UnexpectedFailure, except the code comes from getResponseCode().
            result = r_2.w(new LoginOutcome.UnableToLoginFailure(message2, ((LoginGateway.InternalServerFailure) it).getResponseCode()));
        }
        else if (it instanceof LoginGateway.NotAuthorizedFailure
                || it instanceof LoginGateway.TooManyRequestsFailure) {
            // Mask 3 sets both default bits, so the null message argument is discarded. Both
            // failure types end up as message "" and code 0.
            result = r_2.w(new LoginOutcome.UnableToLoginFailure(null, 0, 3, null));
        }
        else {
            String message3 = it.getMessage();
            if (message3 == null) {
                message3 = "";
            }
            // Mask 2 sets only the code bit. A Throwable with message m therefore gives
            // UnableToLoginFailure(m, 0).
            result = r_2.w(new LoginOutcome.UnableToLoginFailure(message3, 0, 2, null));
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return mapError((Throwable) o);
    }
}
