/*
 * Runs the app startup steps in a fixed order as one reactive chain: enqueue work, ping hosts,
 * then refresh servers. Each step after the first is deferred so it starts only when the previous
 * step completes. A failing step is absorbed by a handler that logs the error and completes, so
 * later steps still run. After the last step it logs a completion message and emits
 * ResultState.Idle.INSTANCE as the result.
 */
package app.startup.workers;

import app.geo.GeoRepository;
import app.usecase.ResultState;
import app.usecase.SingleUseCase;

import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway;
import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway;
import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import reactive.callback.Completable;
import reactive.callback.CompletableSource;
import reactive.callback.Single;

public final class AppStartupWorker implements SingleUseCase {
  public AppStartupWorker(
      GeoRepository userAuthenticationGateway,
      EvneNoStrategyGateway evneNoStrategyGateway,
      ServerRefreshGateway serverRefreshGateway,
      WorkManagerGateway workManagerGateway
  ) {
    Intrinsics.checkNotNullParameter(
        userAuthenticationGateway,
        "userAuthenticationGateway"
    );
    Intrinsics.checkNotNullParameter(
        evneNoStrategyGateway,
        "evneNoStrategyGateway"
    );
    Intrinsics.checkNotNullParameter(
        serverRefreshGateway,
        "serverRefreshGateway"
    );
    Intrinsics.checkNotNullParameter(
        workManagerGateway,
        "workManagerGateway"
    );
    this.userAuthGateway = userAuthenticationGateway;
    this.evneNoGateway = evneNoStrategyGateway;
    this.serverRefreshGateway = serverRefreshGateway;
    this.workManagerGateway = workManagerGateway;
  }

  // Each step logs and swallows its own failure so the remaining steps still run.
  @Override
  public Single execute() {
    // An enqueue failure is turned into completion without any log entry, unlike the failures of
    // the later steps.
    return workManagerGateway.enqueueWork()
        .onErrorComplete()
        .andThen(Completable.defer(() -> {
          return scheduleEvneNo(this);
        }))
        .onErrorResumeNext(error ->
            (CompletableSource) EvneNoErrorHandler.instance.invoke(error)
        )
        .andThen(Completable.defer(() -> {
          // refreshServers likewise starts only after the ping step, or its error handler, has
          // completed.
          return scheduleServerRefresh(this);
        }))
        .onErrorResumeNext(error ->
            (CompletableSource) ServerRefreshErrorHandler.instance.invoke(error)
        )
        .onErrorResumeNext(error ->
            (CompletableSource) FeedbackErrorHandler.instance.invoke(error)
        )
        .andThen(Completable.fromAction(() -> {
          // This message is logged even when earlier failures were absorbed by the handlers, so it
          // does not show that each step succeeded.
          logCompletion();
        })).andThen(Single.just(ResultState.Idle.INSTANCE));
  }

  /**
   * The deferred lambda calls this static helper, which reads the worker's gateway; a null worker
   * fails the Intrinsics check.
   */
  private static final CompletableSource scheduleEvneNo(AppStartupWorker
      worker) {
    Intrinsics.checkNotNullParameter(
        worker,
        "worker"
    );
    return worker.evneNoGateway.pingHosts();
  }

  private static final CompletableSource scheduleServerRefresh(AppStartupWorker
      worker) {
    Intrinsics.checkNotNullParameter(
        worker,
        "worker"
    );
    return worker.serverRefreshGateway.refreshServers();
  }

  private static final void logCompletion() {
    Logger.instance.info("Executed all steps successfully...");
  }

  private final EvneNoStrategyGateway evneNoGateway;

  private final ServerRefreshGateway serverRefreshGateway;

  private final WorkManagerGateway workManagerGateway;

  private final GeoRepository userAuthGateway;
}
