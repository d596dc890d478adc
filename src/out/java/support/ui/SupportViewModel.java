/*
 * Loads the user configuration when the view model is created and publishes successful results on
 * resultLiveData as ConfigurationModule.Loaded. The constructor sets up state and then calls
 * observeUserConfiguration. That method subscribes to ConfigTask with an inline success handler
 * and uses SupportViewModelErrorLogger for errors. The subscription is registered with the
 * disposables container, on which onCleared later calls e.
 */
package support.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import app.support2.ConfigTask;
import app.support2.UserConfigurationResult;

import dn.l_2;

import en.n_2;
import en.p_2;

import java.util.ArrayList;
import java.util.List;

import reactive.callback.r_2;

import pl.b_2;
import pl.c_2;

import qm.v_2;

import support.SupportRequestCreator;

public final class SupportViewModel extends ViewModel {

    private final SupportRequestCreator createSupportRequestInteractor;
    private final ConfigTask retrieveUserConfigurationInteractor;
    private final b0_2 resultLiveData;
    private final b0_2 errorLiveData;
    private final List pendingRequests;
    private String draftMessage;
    private final pl.a_2 disposables;
    private b_2 requestSubscription;
    private b_2 configSubscription;

    public SupportViewModel(SupportRequestCreator createSupportRequestInteractor, ConfigTask retrieveUserConfigurationInteractor) {
        n_2.f(createSupportRequestInteractor, "createSupportRequestInteractor");
        n_2.f(retrieveUserConfigurationInteractor, "retrieveUserConfigurationInteractor");
        this.createSupportRequestInteractor = createSupportRequestInteractor;
        this.retrieveUserConfigurationInteractor = retrieveUserConfigurationInteractor;
        this.resultLiveData = new b0_2();
        this.errorLiveData = new b0_2();
        this.pendingRequests = new ArrayList();
        this.draftMessage = new String();
        this.disposables = new pl.a_2();
        // Both subscription fields start with the value from c_2.a rather than null, so the
        // configSubscription.j() check can run before anything has subscribed.
        b_2 instance = c_2.a();
        n_2.e(instance, "disposed(...)");
        this.requestSubscription = instance;
        b_2 instance2 = c_2.a();
        n_2.e(instance2, "disposed(...)");
        this.configSubscription = instance2;
        // This call must come last, because observeUserConfiguration reads configSubscription and
        // disposables, which are assigned above.
        observeUserConfiguration();
    }

    private final void observeUserConfiguration() {
        // A new subscription is made only while configSubscription.j() is true. Otherwise the call
        // does nothing.
        if (!configSubscription.j()) {
            return;
        }

        r_2 isConfigPresent = retrieveUserConfigurationInteractor.execute()
                .H(lm.a_2.c())
                .y(ol.a_2.a());

        final class UserConfigurationHandler extends p_2 implements l_2 {
            public final void handle( UserConfigurationResult result) {
                // Success posts the settings to resultLiveData. Failure is only logged and any
                // other result type is ignored, so observers receive nothing on failure.
                if (result instanceof UserConfigurationResult.UserConfigurationSuccess) {
                    UserConfigurationResult.UserConfigurationSuccess success = (UserConfigurationResult.UserConfigurationSuccess) result;
                    SupportViewModel.this.getResultLiveData().l(new ConfigurationModule.Loaded(success.getUserConfiguration().getSettings()));
                } else if (result instanceof UserConfigurationResult.UserConfigurationFailure) {
                    UserConfigurationResult.UserConfigurationFailure failure = (UserConfigurationResult.UserConfigurationFailure) result;
                    mr.a_2.e("Error validating user configuration: " + failure.getError());
                }
            }

            UserConfigurationHandler() {
                super(1);
            }
            @Override
    
            public Object invoke(Object obj) {
                handle((UserConfigurationResult) obj);
                return v_2.a;
            }
        }

        l_2 resultHandler = new UserConfigurationHandler();
        l_2 errorHandler = SupportViewModelErrorLogger.instance;
        // Values go to the inline handler and errors go to SupportViewModelErrorLogger, which logs
        // with the same message prefix as the failure branch.
        b_2 otherObserver = isConfigPresent.F(o -> consumeResult(resultHandler, o), o -> consumeError(errorHandler, o));
        n_2.e(otherObserver, "subscribe(...)");
        // The handle returned by km.a_2.a, which also receives disposables, replaces
        // configSubscription, so later calls see it in the j() guard.
        this.configSubscription = km.a_2.a(otherObserver, disposables);
    }

    private static final void consumeResult(l_2 function, Object obj) {
        n_2.f(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void consumeError(l_2 function, Object obj) {
        n_2.f(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs when the ViewModel is cleared by its owner. Calling e on disposables here ties the
        // configuration subscription's lifetime to the view model.
        disposables.e();
    }

    public final b0_2 getResultLiveData() {
        return resultLiveData;
    }
}
