/*
 * Maps a ConnectResult to a single-value SingleSource of ConnectionStatus for use inside a
 * flatMap. Connected and Disconnected map to their singleton statuses, and Failure2 becomes a
 * Failed status that carries the failure's cause. invoke casts its argument to ConnectResult
 * before delegating, so a wrong type fails the cast and null fails the not-null check.
 */
package server.refresh;

import app.connection.ConnectResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import server.status.ConnectionStatus;

final class ServerStatusMapper extends Lambda implements Function1 {
    public static final ServerStatusMapper INSTANCE = new ServerStatusMapper();

    ServerStatusMapper() {
        super(1);
    }

    public final SingleSource mapStatus(ConnectResult status) {
        Single just;
        Intrinsics.checkNotNullParameter(status, "status");
        if (status instanceof ConnectResult.Connected) {
            just = Single.just(ConnectionStatus.Connected.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        } else if (status instanceof ConnectResult.Failure2) {
            just = Single.just(new ConnectionStatus.Failed(((ConnectResult.Failure2) status).getCause()));
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        } else {
            // Any subtype other than the three checked ones ends here with
            // NoWhenBranchMatchedException, so a new ConnectResult subtype makes this mapper throw
            // until a branch is added for it.
            if (!(status instanceof ConnectResult.Disconnected)) {
                throw new NoWhenBranchMatchedException();
            }
            just = Single.just(ConnectionStatus.Disconnected.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        }
        return just;
    }

    @Override
    public Object invoke(Object o) {
        return mapStatus((ConnectResult) o);
    }
}
