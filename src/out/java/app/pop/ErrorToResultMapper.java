/*
 * Turns an error from the pop refresh into a fallback PopListState: PopRefresherImpl hands this
 * singleton to A, and invoke picks AllPopsFailed or GenericError by the error's type.
 */
package app.pop;

import com.telvedex.app.data.gateway.pop.PopSearchGateway;

import dn.Function1;

import en.Intrinsics;
import en.Lambda;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import mr.a_2;

final class ErrorToResultMapper extends Lambda implements Function1 {
    public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper();

    ErrorToResultMapper() {
        super(1);
    }

    public final SingleSource invoke(Throwable throwable) {
        Intrinsics.f(throwable, "throwable");
        a_2.a.e(throwable, "Error while refreshing servers");
        Single result; //这里没有考虑成功的时候，因为在成功的时候已经包好了

        // instanceof also matches subclasses of PopSearchAllFailure; any other Throwable becomes
        // GenericError.
        if (throwable instanceof PopSearchGateway.PopSearchAllFailure) {
            PopListState.AllPopsFailed allPopsFailed = PopListState.AllPopsFailed.INSTANCE;
            result = Single.w(allPopsFailed);
        } else {
            PopListState.GenericError genericError = PopListState.GenericError.INSTANCE;
            result = Single.w(genericError);
        }

        return result;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Throwable) o);
    }
}
