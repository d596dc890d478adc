/*
 * Singleton function object that ignores the content of its ResultState argument and maps every
 * value to InitState.Initialized; InitUseCaseImpl applies it through invoke, which casts the
 * argument to ResultState.
 */
package usecase;

import app.usecase.ResultState;

import dn.l_2;

import en.n_2;
import en.p_2;

final class InitResultMapper extends p_2 implements l_2 {
    public static final InitResultMapper instance = new InitResultMapper();

    public final InitState map(ResultState it) {
        n_2.f(it, "it");
        return InitState.Initialized.instance;
    }

    InitResultMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ResultState p = (ResultState)p1;
        return map(p);
    }
}
