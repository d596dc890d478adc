/*
 * A shared zero-argument function that does nothing and returns Unit. ChinaOptimizedModeInfo
 * passes it as the button's first argument.
 */
package app.vpnsettings;

import dn.Function0;

import en.Lambda;

import qm.Unit;

final class EmptyLambda extends Lambda implements Function0 {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    EmptyLambda() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.a;
    }
}
