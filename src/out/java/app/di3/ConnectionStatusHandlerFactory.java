/*
 * Supplies a ConnectionStatusStore by passing a ConnectAction to
 * AppModule.provideRefreshServersStrategy. The abstract class exposes only this static method,
 * which callers invoke directly.
 */
package app.di3;

import app.connection.ConnectAction;
import status.ConnectionStatusStore;

import dagger.internal.Factory;
import di.internal.Preconditions;

public abstract class ConnectionStatusHandlerFactory implements Factory<ConnectionStatusStore> {
    public static ConnectionStatusStore provideConnectionStatusHandler(AppModule instance, ConnectAction action) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideRefreshServersStrategy(action)
        );
    }
}
