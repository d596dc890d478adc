package rh;

import com.telvedex.app.domain.gateway.workers.EvneNoStrategyGateway;
import com.telvedex.app.presentation.workers.EvneNoStrategyWorker;

import dn.l_2;

import en.n_2;

import java.util.concurrent.TimeUnit;

import mr.a_2;

import s4.a0_2;
import s4.d_2;
import s4.f_2;
import s4.o_2;
import s4.t_2;

public final class EvneNoScheduler implements EvneNoStrategyGateway {
    private final a0_2 workManager;

    public EvneNoScheduler(a0_2 workManager) {
        n_2.f(workManager, "workManager");
        this.workManager = workManager;
    }

    @Override
    public ll.a_2 pingHosts() {
        ll.a_2 source = ll.a_2.n(() -> {
            pingHosts$lambda$0(this);
        });
        // Any error while building or enqueuing the request becomes a EvneNoStrategyFailure.
        final EvneNoErrorMapper evneNoErrorMapper = EvneNoErrorMapper.INSTANCE;
        ll.a_2 completable = source.t(error -> {
            return pingHosts$lambda$1(evneNoErrorMapper, error);
        });
        n_2.e(completable, "onErrorResumeNext(...)");
        return completable;
    }

    private static final void pingHosts$lambda$0(EvneNoScheduler this$0) {
        n_2.f(this$0, "this$0");
        a_2.a.p("Creating work request...");
        // Constraints: c(true) plus an UNMETERED network type.
        d_2 build = new d_2.a_2()
            .c(true)
            .b(o_2.UNMETERED)
            .a();
        // 172800000 ms = 2 days
        t_2 workRequest = (t_2) ((t_2.a_2) ((t_2.a_2) new t_2.a_2(
            EvneNoStrategyWorker.class, 172800000L, TimeUnit.MILLISECONDS, 1L, TimeUnit.MINUTES).i(build))
            .a("evneNoStrategyWorkerTag"))
            .b();
        // Enqueued as unique work under its tag with KEEP, as refreshServers does, so repeated
        // calls keep the one scheduled job; the tag here must match the one WorkCancelGateway
        // cancels.
        this$0.workManager.d("evneNoStrategyWorkerTag", f_2.KEEP, workRequest);
        a_2.a.p("Work request was scheduled...");
    }

    private static final ll.e_2 pingHosts$lambda$1(l_2 tmp0, Object value) {
        n_2.f(tmp0, "$tmp0");
        return (ll.e_2) tmp0.invoke(value);
    }
}
