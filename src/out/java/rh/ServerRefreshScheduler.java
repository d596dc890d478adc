/*
 * Schedules RefreshServersWorker through the injected a0_2, under RefreshServersWorkerTag, with a
 * d_2 built from o_2.UNMETERED. refreshServers puts the build-and-enqueue step in the lambda given
 * to ll.a_2.n and maps any error thrown there through ServerRefreshErrorMapper into a
 * ServerRefreshFailure.
 */
package rh;

import com.telvedex.app.domain.gateway.workers.ServerRefreshGateway;
import com.telvedex.app.presentation.workers.RefreshServersWorker;

import dn.l_2;

import en.n_2;

import java.util.concurrent.TimeUnit;

import mr.a_2;

import s4.a0_2;
import s4.d_2;
import s4.f_2;
import s4.o_2;
import s4.t_2;

public final class ServerRefreshScheduler implements ServerRefreshGateway {
    private final a0_2 workManager;

    public ServerRefreshScheduler(a0_2 workManager) {
        n_2.f(workManager, "workManager");
        this.workManager = workManager;
    }

    @Override
    public ll.a_2 refreshServers() {
        ll.a_2 source = ll.a_2.n(() -> {
            refreshServers$lambda$0(this);
        });
        final ServerRefreshErrorMapper serverRefreshErrorMapper = ServerRefreshErrorMapper.INSTANCE;
        // The error callback goes through the static helper, which only casts the mapper's result
        // to ll.e_2.
        ll.a_2 completable = source.t(error -> {
            return refreshServers$lambda$1(serverRefreshErrorMapper, error);
        });
        n_2.e(completable, "onErrorResumeNext(...)");
        return completable;
    }

    private static final void refreshServers$lambda$0(ServerRefreshScheduler this$0) {
        n_2.f(this$0, "this$0");
        a_2.a.p("Creating work request...");
        // Unlike EvneNoScheduler, only o_2.UNMETERED is set here; there is no c(true) call.
        d_2 build = new d_2.a_2()
            .b(o_2.UNMETERED)
            .a();
        // 43200000 ms = 12 hours
        t_2 workRequest = (t_2) ((t_2.a_2) ((t_2.a_2) ((t_2.a_2) new t_2.a_2(
            RefreshServersWorker.class, 43200000L, TimeUnit.MILLISECONDS)
            .i(build))
            .k(43200000L, TimeUnit.MILLISECONDS))
            .a("RefreshServersWorkerTag"))
            .b();
        // The same literal is the first argument here, the argument to a(...) above, and the tag
        // passed in both WorkCancelGateway methods, so every copy must change together.
        this$0.workManager.d("RefreshServersWorkerTag", f_2.KEEP, workRequest);
        a_2.a.p("Work request was scheduled...");
    }

    private static final ll.e_2 refreshServers$lambda$1(l_2 tmp0, Object value) {
        n_2.f(tmp0, "$tmp0");
        return (ll.e_2) tmp0.invoke(value);
    }
}
