/*
 * Turns a Boolean into an e_2 for the connect chain. True gives a_2.f(), and false gives a_2.m
 * with a new AuthRequiredToConnectFailure. ConnectUseCase.connect applies the shared INSTANCE to
 * the status flow.
 */
package app.connection3;

import com.telvedex.app.application.interactor.connection.ConnectToVpnContract;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.a_2;
import reactive.callback.e_2;

final class AuthenticatedCheckMapper extends p_2 implements l_2 {
    public static final AuthenticatedCheckMapper INSTANCE = new AuthenticatedCheckMapper();

    AuthenticatedCheckMapper() {
        super(1);
    }

    public final e_2 mapAuthenticated(Boolean isAuthenticated) {
        a_2 result;
        n_2.f(isAuthenticated, "isAuthenticated");
        if (isAuthenticated) {
            result = a_2.f();
        } else {
            result = a_2.m(new ConnectToVpnContract.AuthRequiredToConnectFailure());
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return mapAuthenticated((Boolean) o);
    }
}
