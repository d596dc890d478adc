/*
 * Logs a failed server-refresh scheduling step as an error and replaces it with an already
 * completed Completable. AppStartupWorker shares this single instance so the chain can still reach
 * its completion log.
 */
package app.startup.workers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import reactive.callback.Completable;
import reactive.callback.CompletableSource;

import logging.Logger;

final class ServerRefreshErrorHandler extends Lambda implements Function1 {
  public final CompletableSource onError(Throwable it) {
    Intrinsics.checkNotNullParameter(
        it,
        "it"
    );
    Logger.instance.error(
        it,
        "Schedule refresh servers failed..."
    );
    return Completable.complete();
  }

  /**
   * This is the generic function entry point; any argument that is not a Throwable fails the cast.
   */
  @Override public Object invoke(Object error) {
    return onError((Throwable) error);
  }

  ServerRefreshErrorHandler() {
    super(1);
  }

  public static final ServerRefreshErrorHandler instance = new ServerRefreshErrorHandler();
}
