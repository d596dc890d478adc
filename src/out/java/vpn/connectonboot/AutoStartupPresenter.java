/*
 * Runs the boot-time start sequence. start reads the enabled state from
 * shouldConnectOnBootInteractor and turns it into a step with AutoStartupStatusMapper. It then
 * chains serviceFactory.startService() and a step that calls finish on the current listener. If
 * the chain's error mapper runs, it logs the throwable, builds the same finish step and chains
 * a_2.m with that throwable. The listener is set and cleared through setListener and
 * removeListener. Each subscription made by start is registered with the disposables container
 * that initialize calls d() on.
 */
package vpn.connectonboot;

import vpn.connection.VpnEnabledQuery;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.a_2;
import reactive.callback.e_2;
import reactive.callback.r_2;

import pl.b_2;

import app.animation.RxExtensionsKt;
import app.animation.SchedulerProvider;

import app.service.ServiceController;
import app.service.ServiceListener;

import app.boot.StartupLauncher;

public final class AutoStartupPresenter implements ServiceController {

    private final pl.a_2 disposables;

    private final StartupLauncher serviceFactory;

    private final SchedulerProvider schedulerProvider;

    private final VpnEnabledQuery shouldConnectOnBootInteractor;

    /**
     * This field is null until setListener runs and null again after removeListener. It is read
     * only when a finish step runs, which is why that read is null-checked.
     */
    private ServiceListener listener;

    public AutoStartupPresenter(StartupLauncher serviceFactory,
                                SchedulerProvider schedulerProvider,
                                VpnEnabledQuery shouldConnectOnBootInteractor) {
        n_2.f(serviceFactory, "serviceFactory");
        n_2.f(schedulerProvider, "schedulerProvider");
        n_2.f(shouldConnectOnBootInteractor, "shouldConnectOnBootInteractor");
        this.serviceFactory = serviceFactory;
        this.schedulerProvider = schedulerProvider;
        this.shouldConnectOnBootInteractor = shouldConnectOnBootInteractor;
        this.disposables = new pl.a_2();
    }

    /**
     * Reads the listener at call time. If the listener was removed before the step ran, finish is
     * skipped instead of failing.
     */
    private static void stopBroadcastSafely(AutoStartupPresenter presenter) {
        ServiceListener currentListener = presenter.listener;
        if (currentListener != null) {
            currentListener.finish();
        }
    }

    /**
     * The cast requires the mapper to return an e_2. AutoStartupStatusMapper does; any other
     * return type fails with ClassCastException.
     */
    private static e_2 mapStatusToCompletable(l_2 mapper, Object status) {
        return (e_2) mapper.invoke(status);
    }

    private static e_2 mapErrorToCompletable(l_2 mapper, Object error) {
        return (e_2) mapper.invoke(error);
    }

    private static void invokeOnResult(l_2 callback, Object value) {
        callback.invoke(value);
    }

    @Override
    public void setListener(ServiceListener broadcast) {
        n_2.f(broadcast, "broadcast");
        // This replaces any earlier listener, so only the latest one receives finish.
        this.listener = broadcast;
    }

    @Override
    public void initialize() {
        // Does not touch the listener or start anything. It only acts on the container that start
        // registers its subscription into.
        this.disposables.d();
    }

    @Override
    public void start() {
        r_2 statusSingle = this.shouldConnectOnBootInteractor.execute();
        l_2 statusMapper = AutoStartupStatusMapper.INSTANCE;
        a_2 statusCompletable = statusSingle.s((v) -> mapStatusToCompletable(statusMapper, v));
        // Uses AutoStartupPresenter.this to reach the presenter's finish step. It converts a
        // Throwable into that step followed by a_2.m with the same throwable.
        final class ErrorToCompletable extends p_2 implements l_2 {
            ErrorToCompletable() {
                super(1);
            }

            public e_2 convert(Throwable it) {
                n_2.f(it, "it");
                mr.a_2.a.d(it);
                // Logging happens before the chain is built, and the listener's finish step is
                // placed ahead of the throwable in the returned chain.
                return getStopCompletable(AutoStartupPresenter.this).c(a_2.m(it));
            }

            @Override
            public Object invoke(Object value) {
                return this.convert((Throwable) value);
            }
        }

        l_2 errorMapper = new ErrorToCompletable();
        // The error mapper is attached to the status steps only. startService and the finish step
        // are chained after it, in that order.
        a_2 chained = statusCompletable.t((v) -> mapErrorToCompletable(errorMapper, v)).c(this.serviceFactory.startService()).c(this.createStopCompletable());
        n_2.e(chained, "andThen(...)");
        a_2 scheduledCompletable = RxExtensionsKt.observeOnCompletable(chained, this.schedulerProvider);
        // Completion needs no action here, because the finish step is already the last link of the
        // chain.
        rl.a_2 onComplete = AutoStartupPresenter::doNothing;
        l_2 errorLogger = ThrowableLogger.INSTANCE;
        // Errors that reach the subscriber go only to ThrowableLogger. The listener is not told
        // about them here.
        rl.e_2 errorConsumer = (v) -> invokeOnResult(errorLogger, v);
        b_2 disposable = scheduledCompletable.v(onComplete, errorConsumer);
        n_2.e(disposable, "subscribe(...)");
        km.a_2.a(disposable, this.disposables);
    }

    /**
     * Static accessor that the local error mapper calls to get a new finish step.
     */
    public static a_2 getStopCompletable(AutoStartupPresenter presenter) {
        return presenter.createStopCompletable();
    }

    private a_2 createStopCompletable() {
        final AutoStartupPresenter presenter = this;
        // The lambda reads the listener when it runs, not when this method is called. A listener
        // set or removed in between is therefore honoured.
        a_2 stopCompletable = a_2.n(() -> {
            stopBroadcastSafely(presenter);
        });
        n_2.e(stopCompletable, "fromAction(...)");
        return stopCompletable;
    }

    private static void doNothing() {}

    @Override
    public void removeListener() {
        // Finish steps that run after this find no listener and do nothing.
        this.listener = null;
    }
}
