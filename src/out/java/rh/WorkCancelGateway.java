/*
 * Hands the worker tags used by ServerRefreshScheduler and EvneNoScheduler to the injected a0_2's
 * a method, each call wrapped in an ll.a_2.n lambda. cancelAllWork passes both tags; enqueueWork
 * passes only RefreshServersWorkerTag. Both log the same line, and both map errors to
 * CancelAllWorkFailure, through CancelAllErrorMapper and CancelRefreshErrorMapper respectively.
 */
package rh;

import com.telvedex.app.domain.gateway.workers.WorkManagerGateway;

import dn.l_2;

import en.n_2;

import mr.a_2;

import s4.a0_2;

public final class WorkCancelGateway implements WorkManagerGateway {
    private final a0_2 workManager;

    public WorkCancelGateway(a0_2 workManager) {
        n_2.f(workManager, "workManager");
        this.workManager = workManager;
    }

    @Override
    public ll.a_2 cancelAllWork() {
        ll.a_2 source = ll.a_2.n(() -> {
            cancelAllTagged$lambda$0(this);
        });
        final CancelAllErrorMapper cancelAllErrorMapper = CancelAllErrorMapper.INSTANCE;
        ll.a_2 completable = source.t(error -> {
            return cancelAllTagged$lambda$1(cancelAllErrorMapper, error);
        });
        n_2.e(completable, "onErrorResumeNext(...)");
        return completable;
    }

    @Override
    public ll.a_2 enqueueWork() {
        ll.a_2 source = ll.a_2.n(() -> {
            enqueueWork$lambda$2(this);
        });
        final CancelRefreshErrorMapper cancelRefreshErrorMapper = CancelRefreshErrorMapper.INSTANCE;
        ll.a_2 completable = source.t(error -> {
            return enqueueWork$lambda$3(cancelRefreshErrorMapper, error);
        });
        n_2.e(completable, "onErrorResumeNext(...)");
        return completable;
    }

    private static final void cancelAllTagged$lambda$0(WorkCancelGateway this$0) {
        n_2.f(this$0, "this$0");
        a0_2 manager = this$0.workManager;
        // If this call throws, the second tag is never reached and the completable fails through
        // CancelAllErrorMapper instead.
        manager.a("RefreshServersWorkerTag");
        // Must spell the tag exactly as EvneNoScheduler does, including its lowercase first
        // letter.
        manager.a("evneNoStrategyWorkerTag");
        a_2.a.p("canceling all work invoked...");
    }

    private static final ll.e_2 cancelAllTagged$lambda$1(l_2 tmp0, Object value) {
        n_2.f(tmp0, "$tmp0");
        return (ll.e_2) tmp0.invoke(value);
    }

    private static final void enqueueWork$lambda$2(WorkCancelGateway this$0) {
        n_2.f(this$0, "this$0");
        a0_2 manager = this$0.workManager;
        // evneNoStrategyWorkerTag is left alone here, so this method touches only the refresh
        // job's tag.
        manager.a("RefreshServersWorkerTag");
        a_2.a.p("canceling all work invoked...");
    }

    private static final ll.e_2 enqueueWork$lambda$3(l_2 tmp0, Object value) {
        n_2.f(tmp0, "$tmp0");
        return (ll.e_2) tmp0.invoke(value);
    }
}
