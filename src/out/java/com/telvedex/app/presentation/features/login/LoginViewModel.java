/*
 * Runs a login request and a notification-permission request, turning each result into a state
 * value stored in its own field through l. login first sets LoginState.Loading, then calls
 * loginInteractor.login with BillingCredentials built from the input. LoginResultHandler maps the
 * outcome and LoginErrorHandler wraps any error. requestNotificationPermission follows the same
 * pattern with ViewState values. Both methods register their subscription handle through km.a_2.a
 * with disposables, which onCleared handles through e().
 */
package com.telvedex.app.presentation.features.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import app.billing.BillingCredentials;

import dn.l_2;

import en.p_2;

import kotlin.NoWhenBranchMatchedException;

import reactive.callback.r_2;

import app.login2.LoginOutcome;
import app.login2.LoginUseCase;

import notification.permission.NotificationPermissionCheck;
import notification.permission.NotificationPermissionResult;

import rl.e_2;

import presentation2.ViewState;

public final class LoginViewModel extends ViewModel {
    private final LoginUseCase loginInteractor;
    private final NotificationPermissionCheck notificationPermissionInteractor;
    /**
     * Receives every LoginState that login produces, in the order the steps run: Loading first,
     * then one mapped result or an Error.
     */
    private final b0_2 loginState;
    private final b0_2 notificationPermissionState;
    /**
     * Handed to km.a_2.a together with each subscription handle; onCleared calls e() on it.
     */
    private final pl.a_2 disposables;

    public LoginViewModel(
            LoginUseCase loginInteractor,
            NotificationPermissionCheck notificationPermissionInteractor
    ) {
        en.n_2.f(loginInteractor, "loginInteractor");
        en.n_2.f(notificationPermissionInteractor, "notificationPermissionInteractor");
        this.loginInteractor = loginInteractor;
        this.notificationPermissionInteractor = notificationPermissionInteractor;
        this.loginState = new b0_2();
        this.notificationPermissionState = new b0_2();
        this.disposables = new pl.a_2();
    }

    public final b0_2 getLoginState() {
        return this.loginState;
    }

    public final b0_2 getNotificationPermissionState() {
        return this.notificationPermissionState;
    }

    public final void login(String username, String password) {
        en.n_2.f(username, "username");
        en.n_2.f(password, "password");
        // Set before the request so a state exists while waiting. Each call starts a new request
        // and leaves earlier ones untouched, so two overlapping logins each set their own result,
        // in the order they complete.
        this.loginState.l(LoginState.Loading.INSTANCE);
        r_2 loginSingle = this.loginInteractor.login(new BillingCredentials(username, password))
                .H(lm.a_2.c())
                .y(lm.a_2.c());
        final class LoginResultHandler extends p_2 implements l_2 {
            LoginResultHandler() {
                super(1);
            }

            public final void accept(LoginOutcome loginOutcome) {
                LoginState nextState;
                // Outcomes are compared in turn against each singleton LoginOutcome. Only
                // UnableToLoginFailure carries data, and its message and errorCode are copied into
                // the new state.
                if (en.n_2.a(loginOutcome, LoginOutcome.NetworkFailure.INSTANCE)) {
                    nextState = LoginState.Success.INSTANCE;
                } else if (en.n_2.a(loginOutcome, LoginOutcome.InvalidCredentials.INSTANCE)) {
                    nextState = LoginState.InvalidCredentials.INSTANCE;
                } else if (en.n_2.a(loginOutcome, LoginOutcome.AccountSuspended.INSTANCE)) {
                    nextState = LoginState.Blocked.INSTANCE;
                } else if (en.n_2.a(loginOutcome, LoginOutcome.PaymentRequired.INSTANCE)) {
                    nextState = LoginState.Unverified.INSTANCE;
                } else if (en.n_2.a(loginOutcome, LoginOutcome.SubscriptionExpired.INSTANCE)) {
                    nextState = LoginState.Expired.INSTANCE;
                } else if (en.n_2.a(loginOutcome, LoginOutcome.SubscriptionMissing.INSTANCE)) {
                    nextState = LoginState.NotConfirmed.INSTANCE;
                } else if (en.n_2.a(loginOutcome, LoginOutcome.ConnectionFailure.INSTANCE)) {
                    nextState = LoginState.Offline.INSTANCE;
                } else if (en.n_2.a(loginOutcome, LoginOutcome.UnexpectedServerResponse.INSTANCE)) {
                    nextState = LoginState.Suspended.INSTANCE;
                } else {
                    if (!(loginOutcome instanceof LoginOutcome.UnableToLoginFailure)) {
                        // An outcome type not listed above stops here with
                        // NoWhenBranchMatchedException, so a new LoginOutcome variant needs its
                        // own branch.
                        throw new NoWhenBranchMatchedException();
                    }
                    nextState = new LoginState.UnableToLogin(((LoginOutcome.UnableToLoginFailure) loginOutcome).getMessage(), ((LoginOutcome.UnableToLoginFailure) loginOutcome).getErrorCode());
                }
                // Written through the outer instance's getter, which returns the same field the
                // constructor created.
                LoginViewModel.this.getLoginState().l(nextState);
            }

            @Override
            public Object invoke(Object o) {
                // Casts the untyped argument, so anything other than a LoginOutcome fails with
                // ClassCastException.
                accept((LoginOutcome) o);
                return qm.v_2.a;
            }
        }
        l_2 onSuccess = new LoginResultHandler();
        // Adapts the handler to the e_2 type that F takes as its first argument.
        e_2 successAction = o -> onSuccess.invoke(o);
        final class LoginErrorHandler extends p_2 implements l_2 {
            LoginErrorHandler() {
                super(1);
            }

            public final void accept(Throwable throwable) {
                // Every error, whatever its type, becomes one Error state that carries the
                // original throwable.
                LoginViewModel.this.getLoginState().l(new LoginState.Error(throwable));
            }

            @Override
            public Object invoke(Object o) {
                accept((Throwable) o);
                return qm.v_2.a;
            }
        }
        l_2 onError = new LoginErrorHandler();
        pl.b_2 loginDisposable = loginSingle.F(successAction, o -> onError.invoke(o));
        en.n_2.e(loginDisposable, "subscribe(...)");
        // Registers the handle with disposables so onCleared can reach it; the handle is not kept
        // anywhere else.
        km.a_2.a(loginDisposable, this.disposables);
    }

    public final void requestNotificationPermission() {
        r_2 single = this.notificationPermissionInteractor.execute()
                .H(lm.a_2.c())
                .y(lm.a_2.c());
        final class PermissionResultHandler extends p_2 implements l_2 {
            PermissionResultHandler() {
                super(1);
            }

            public final void accept(NotificationPermissionResult result) {
                ViewState state;
                // Granted and Denied each map to one ViewState; any other result throws
                // NoWhenBranchMatchedException.
                if (en.n_2.a(result, NotificationPermissionResult.Granted.INSTANCE)) {
                    state = ViewState.LoadingState.INSTANCE;
                } else {
                    if (!en.n_2.a(result, NotificationPermissionResult.Denied.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    state = ViewState.IdleState.INSTANCE;
                }
                LoginViewModel.this.getNotificationPermissionState().l(state);
            }

            @Override
            public Object invoke(Object o) {
                accept((NotificationPermissionResult) o);
                return qm.v_2.a;
            }
        }
        l_2 successHandler = new PermissionResultHandler();
        e_2 nextHandler = o -> successHandler.invoke(o);
        final class PermissionErrorHandler extends p_2 implements l_2 {
            PermissionErrorHandler() {
                super(1);
            }

            public final void accept(Throwable throwable) {
                // Logged before the state is set, so the full throwable is recorded even though
                // the state keeps only its text.
                mr.a_2.a.e(throwable, "Error obtaining notification permission");
                String message = throwable.getMessage();
                // A throwable without a message yields an ErrorState with an empty string rather
                // than null.
                LoginViewModel.this.getNotificationPermissionState().l(new ViewState.ErrorState(message != null ? message : ""));
            }

            @Override
            public Object invoke(Object o) {
                accept((Throwable) o);
                return qm.v_2.a;
            }
        }
        l_2 errorHandler = new PermissionErrorHandler();
        pl.b_2 disposable = single.F(nextHandler, o -> errorHandler.invoke(o));
        en.n_2.e(disposable, "subscribe(...)");
        // Registered the same way as in login, so both kinds of request share the disposables that
        // onCleared handles.
        km.a_2.a(disposable, this.disposables);
    }

    @Override
    protected void onCleared() {
        // androidx calls this when it discards the ViewModel; disposables.e() runs before the
        // superclass cleanup.
        this.disposables.e();
        super.onCleared();
    }
}
