/*
 * Logs a failed feedback app-start registration as an error and replaces it with an already
 * completed Completable. AppStartupWorker shares this single instance as the last error fallback
 * in its chain.
 */
package app.startup.workers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import reactive.callback.Completable;
import reactive.callback.CompletableSource;

import logging.Logger;

final class FeedbackErrorHandler extends Lambda implements Function1 {
  public final CompletableSource onError(Throwable it) {
    Intrinsics.checkNotNullParameter(
        it,
        "it"
    );
    Logger.instance.error(
        it,
        "Register feedback app start failed..."
    );
    return Completable.complete();
  }

  /**
   * This is the generic function entry point; any argument that is not a Throwable fails the cast.
   */
  @Override public Object invoke(Object error) {
    return onError((Throwable) error);
  }

  FeedbackErrorHandler() {
    super(1);
  }

  public static final FeedbackErrorHandler instance = new FeedbackErrorHandler();
}
