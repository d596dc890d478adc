/*
 * Starts a connect-on-boot run, then stops the attached service whatever the outcome. Despite its
 * name, disconnect does the work. It calls prepare on the service, handles the previous
 * subscription and runs connectOnBootInteractor. On either result it logs any failure and calls
 * stop. connect only calls d() on the disposables container that disconnect registers into. attach
 * must come before disconnect for prepare and stop to reach a service, since both are skipped
 * while service is null.
 */
package vpn.connectonboot;

import vpn.connection.ConnectionExecutor;
import vpn.connection.VpnConnectionState;

import dn.l_2;

import en.n_2;
import en.p_2;

import reactive.callback.r_2;

import pl.a_2;
import pl.b_2;

import qm.v_2;

import rl.e_2;

import app.animation.RxExtensionsKt;
import app.animation.SchedulerProviderImpl;

import app.service.ServiceHandle;
import app.service.ServiceManager;

public final class ConnectOnBootPresenter implements ServiceManager {

    private final a_2 disposables;

    private final ConnectionExecutor connectOnBootInteractor;

    private final SchedulerProviderImpl schedulerProvider;
    private ServiceHandle service;
    /**
     * This field starts as the value of pl.c_2.a(), so disconnect never meets null here. Later it
     * holds what km.a_2.a returns for the newest run.
     */
    private b_2 subscription;

    public ConnectOnBootPresenter(ConnectionExecutor connectOnBootInteractor,
                                  SchedulerProviderImpl schedulerProvider) {
        n_2.f(connectOnBootInteractor, "connectOnBootInteractor");
        n_2.f(schedulerProvider, "schedulerProvider");
        this.connectOnBootInteractor = connectOnBootInteractor;
        this.schedulerProvider = schedulerProvider;
        this.disposables = new a_2();
        b_2 disposable = pl.c_2.a();
        n_2.e(disposable, "disposed(...)");
        this.subscription = disposable;
    }

    private static void invokeSuccessCallback(l_2 callback, Object value) {
        callback.invoke(value);
    }

    private static void invokeErrorCallback(l_2 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Static accessor that the local callbacks use to read service when a result arrives. They
     * therefore see the handle that is current at that moment.
     */
    public static ServiceHandle getService(ConnectOnBootPresenter presenter) {
        return presenter.service;
    }

    @Override
    public void attach(ServiceHandle service) {
        n_2.f(service, "service");
        this.service = service;
    }

    @Override
    public void connect() {
        this.disposables.d();
    }

    @Override
    public void disconnect() {
        ServiceHandle currentService = this.service;
        if (currentService != null) {
            currentService.prepare();
        }

        b_2 disposable;
        // The previous subscription gets e() only when j() returns false. On the first call, this
        // is the initial pl.c_2.a() value.
        if (!this.subscription.j()) {
            disposable = this.subscription;
            disposable.e();
        }

        // Runs the interactor with its default argument.
        r_2 single = ConnectionExecutor.DefaultImpls.executeWithDefaults(this.connectOnBootInteractor, null, 1, null);
        r_2 asyncSingle = RxExtensionsKt.observeOnSingle(single, this.schedulerProvider);
        final class StatusCallback extends p_2 implements l_2 {
            StatusCallback() {
                super(1);
            }

            public void handleState(VpnConnectionState state) {
                // For example, an UnableToConnectFailure state logs its throwable and then stops
                // the service. Any other state skips logging but still stops it.
                if (state instanceof VpnConnectionState.UnableToConnectFailure) {
                    mr.a_2.a.d(((VpnConnectionState.UnableToConnectFailure) state).getThrowable());
                }

                ServiceHandle handle = getService(ConnectOnBootPresenter.this);
                if (handle != null) {
                    handle.stop();
                }

            }

            @Override
            public Object invoke(Object value) {
                this.handleState((VpnConnectionState) value);
                return v_2.a;
            }
        }

        l_2 onSuccess = new StatusCallback();
        e_2 successConsumer = (v) -> invokeSuccessCallback(onSuccess, v);

        final class ErrorCallback extends p_2 implements l_2 {
            ErrorCallback() {
                super(1);
            }

            /**
             * Errors end the same way as results: the throwable is logged, then the service is
             * stopped if one is attached.
             */
            public void handleError(Throwable throwable) {
                mr.a_2.a.d(throwable);
                ServiceHandle handle = getService(ConnectOnBootPresenter.this);
                if (handle != null) {
                    handle.stop();
                }

            }

            @Override
            public Object invoke(Object value) {
                this.handleError((Throwable) value);
                return v_2.a;
            }
        }

        l_2 onError = new ErrorCallback();
        e_2 errorConsumer = (v) -> invokeErrorCallback(onError, v);
        b_2 subscribed = asyncSingle.F(successConsumer, errorConsumer);
        n_2.e(subscribed, "subscribe(...)");
        disposable = subscribed;
        // The field keeps the value returned by registering with the container, and the next
        // disconnect checks that value with j().
        this.subscription = km.a_2.a(disposable, this.disposables);
    }
}
