/*
 * Provides one shared, stateless function that turns any Throwable into a ConnectResult.Failure2
 * and passes it to r_2.w.
 */
package app.connection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import reactive.callback.r_2;
import reactive.callback.v_2;

final class ConnectFailureMapper extends Lambda<v_2> implements Function1<Throwable, v_2> {

    public static final ConnectFailureMapper instance = new ConnectFailureMapper();

    public final v_2 mapFailure(Throwable p0) {
        // A null throwable fails this check before any result is built.
        Intrinsics.checkNotNullParameter(p0, "it");
        return r_2.w(new ConnectResult.Failure2(p0));
    }

    ConnectFailureMapper() {
        super(1);
    }

    @Override
    public v_2 invoke(Throwable th) {
        return mapFailure(th);
    }
}
