/*
 * Refreshes servers by running the ConnectAction interactor and converting its ConnectResult into
 * a ConnectionStatus. refreshServers hands the interactor's Single to flatMap with
 * ServerStatusMapper, which wraps each result in a Single.just of the matching status. The
 * interactor must be non-null at construction and is reused on every call.
 */
package server.refresh;

import app.connection.ConnectAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import reactive.callback.Single;
import reactive.callback.SingleSource;

import server.status.ConnectionStatusStore;

public final class RefreshServersUseCase implements ConnectionStatusStore {

    private final ConnectAction interactor;

    public RefreshServersUseCase(ConnectAction refreshServersInteractor) {
        Intrinsics.checkNotNullParameter(refreshServersInteractor, "refreshServersInteractor");
        this.interactor = refreshServersInteractor;
    }

    @Override
    public Single refreshServers() {
        Single execute = this.interactor.execute();
        Function1 mapper = ServerStatusMapper.INSTANCE;
        Single flatMap = execute.flatMap(value -> {
            return (SingleSource) mapper.invoke(value);
        });
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }
}
