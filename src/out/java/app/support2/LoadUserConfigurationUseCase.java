/*
 * Loads the user configuration from the gateway and converts it into a UserConfigurationResult. A
 * loaded value goes through SuccessMapper into UserConfigurationSuccess, and the A step sends
 * errors through FailureMapper into UserConfigurationFailure. The failure step is attached to the
 * output of the success step, not to the raw gateway call.
 */
package app.support2;

import dn.l_2;

import en.n_2;

import gateway.UserConfigurationGateway;

import reactive.callback.r_2;
import reactive.callback.v_2;

public final class LoadUserConfigurationUseCase implements ConfigTask {

    private final UserConfigurationGateway userConfiguration;

    public LoadUserConfigurationUseCase(UserConfigurationGateway userConfiguration) {
        n_2.f(userConfiguration, "userConfiguration");
        this.userConfiguration = userConfiguration;
    }

    /**
     * Adapter whose mapper output must be a UserConfigurationResult, or the cast throws
     * ClassCastException.
     */
    private static final UserConfigurationResult mapSuccess(
            l_2 function1,
            Object obj
    ) {
        n_2.f(function1, "$tmp0");
        return (UserConfigurationResult) function1.invoke(obj);
    }

    /**
     * Adapter whose mapper output must be a v_2, or the cast throws ClassCastException.
     */
    private static final v_2 mapFailure(
            l_2 function1,
            Object obj
    ) {
        n_2.f(function1, "$tmp0");
        return (v_2) function1.invoke(obj);
    }

    @Override
    public r_2 execute() {
        r_2 configTask = userConfiguration.getUserConfiguration();
        SuccessMapper mapper = SuccessMapper.INSTANCE;

        final r_2 mappedSuccess =
                configTask.x(o -> mapSuccess(mapper, o));

        FailureMapper failureMapper = FailureMapper.INSTANCE;

        r_2 mappedFailure =
                mappedSuccess.A(o ->  mapFailure(failureMapper, o));

        n_2.e(mappedFailure, "onErrorResumeNext(...)");
        return mappedFailure;
    }
}
