/*
 * Loads the contact support phone numbers as soon as the ViewModel is constructed and records
 * progress as PhoneSupportState values in state. The subscription field holds the handle of the
 * latest request and decides whether a new one may start. Each handle is also registered with
 * disposables, which onCleared handles through e().
 */
package com.vallazo.presentation.feature.support.phone;

import app.contract.ProfileSource;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import dn.l_2;

import en.p_2;

import support.ContactSupportPhonesResult;
import support.ContactSupportPhonesUseCase;

import reactive.callback.r_2;

import rl.e_2;

public final class PhoneSupportViewModel extends ViewModel {

    private final b0_2 state = new b0_2();
    private final ContactSupportPhonesUseCase phoneEntriesInteractor;
    private final ProfileSource analyticsProvider;
    private final pl.a_2 disposables = new pl.a_2();
    /**
     * Read by the guard in loadContactSupportNumbers, and replaced by the handle of each new
     * request.
     */
    private pl.b_2 subscription;

    public PhoneSupportViewModel(ContactSupportPhonesUseCase phoneEntriesInteractor, ProfileSource analyticsProvider) {
        en.n_2.f(phoneEntriesInteractor, "phoneEntriesInteractor");
        en.n_2.f(analyticsProvider, "analyticsProvider");
        this.phoneEntriesInteractor = phoneEntriesInteractor;
        this.analyticsProvider = analyticsProvider;
        pl.b_2 disposed = pl.c_2.a();
        en.n_2.e(disposed, "disposed(...)");
        // Must be assigned before the load below, which calls j() on this field. If the load ran
        // first, the field would still be null and the call would throw NullPointerException.
        this.subscription = disposed;
        loadContactSupportNumbers();
    }

    public final b0_2 getState() {
        return this.state;
    }

    private final void loadContactSupportNumbers() {
        // Only start a new request when the previous one is no longer active
        if (this.subscription.j()) {
            // Loading is set only when a request actually starts; a call that the guard skips
            // leaves the current state alone.
            this.state.l(PhoneSupportState.Loading.INSTANCE);
            r_2 single = this.phoneEntriesInteractor.execute()
                .y(lm.a_2.c())
                .H(lm.a_2.c());
            final class SuccessHandler extends p_2 implements l_2 {
                SuccessHandler() {
                    super(1);
                }

                public final void accept(ContactSupportPhonesResult result) {
                    // A result that is neither Success nor Failure sets nothing, so the state
                    // stays at Loading.
                    if (result instanceof ContactSupportPhonesResult.Success) {
                        PhoneSupportViewModel.this.getState().l(new PhoneSupportState.Success(((ContactSupportPhonesResult.Success) result).getContactSupportPhoneEntries()));
                    } else if (result instanceof ContactSupportPhonesResult.Failure) {
                        PhoneSupportViewModel.this.getState().l(PhoneSupportState.Error.INSTANCE);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    accept((ContactSupportPhonesResult) o);
                    return qm.v_2.a;
                }
            }
            l_2 successHandler = new SuccessHandler();
            e_2 nextHandler = o -> successHandler.invoke(o);
            final class ErrorHandler extends p_2 implements l_2 {
                ErrorHandler() {
                    super(1);
                }

                public final void accept(Throwable throwable) {
                    // Logged with its cause, then mapped to the same Error state that a Failure
                    // result produces, so the screen cannot tell the two cases apart.
                    mr.a_2.g(throwable, "Error while getting contact support phones");
                    PhoneSupportViewModel.this.getState().l(PhoneSupportState.Error.INSTANCE);
                }

                @Override
                public Object invoke(Object o) {
                    accept((Throwable) o);
                    return qm.v_2.a;
                }
            }
            l_2 errorHandler = new ErrorHandler();
            pl.b_2 disposable = single.F(nextHandler, o -> errorHandler.invoke(o));
            en.n_2.e(disposable, "subscribe(...)");
            // Keeps the returned handle so that the next call's guard checks this request.
            this.subscription = km.a_2.a(disposable, this.disposables);
        }
    }

    @Override
    protected void onCleared() {
        // androidx calls this when it discards the ViewModel; disposables.e() runs before the
        // superclass cleanup.
        this.disposables.e();
        super.onCleared();
    }
}
