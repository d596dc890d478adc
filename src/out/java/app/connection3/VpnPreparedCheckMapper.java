/*
 * Turns a Boolean into an e_2 for the connect chain. True gives a_2.f(), and false gives a_2.m
 * with a new VpnNotPreparedFailure. ConnectUseCase.connect applies INSTANCE after the
 * getCurrentServer step.
 */
package app.connection3;

import com.telvedex.app.application.interactor.connection.ConnectToVpnContract;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.a_2;
import reactive.callback.e_2;

final class VpnPreparedCheckMapper extends p_2 implements l_2 {
    public static final VpnPreparedCheckMapper INSTANCE = new VpnPreparedCheckMapper();

    public final e_2 mapVpnPrepared(Boolean isVpnPrepared) {
        a_2 result;
        n_2.f(isVpnPrepared, "isVpnPrepared");
        if (isVpnPrepared) {
            result = a_2.f();
        } else {
            result = a_2.m(new ConnectToVpnContract.VpnNotPreparedFailure());
        }
        return result;
    }

    VpnPreparedCheckMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return mapVpnPrepared((Boolean) o);
    }
}
