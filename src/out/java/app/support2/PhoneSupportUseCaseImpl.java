/*
 * Checks phone support status. It fetches the support check info from the gateway and feeds each
 * entry through PhoneSupportOpenMapper via r_2.r to get Open or Closed. It then attaches
 * PhoneSupportErrorMapper via A so that errors become Unavailable.
 */
package app.support2;

import com.vallazo.application.gateway.PhoneSupportGateway;

import dn.l_2;

import en.n_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

public final class PhoneSupportUseCaseImpl implements PhoneSupportUseCase {

    private final PhoneSupportGateway phoneSupportGateway;

    public PhoneSupportUseCaseImpl(PhoneSupportGateway phoneSupportGateway) {
        n_2.f(phoneSupportGateway, "phoneSupportGateway");
        this.phoneSupportGateway = phoneSupportGateway;
    }

    /**
     * Adapter that runs the hours check; its output must be a v_2 or the cast throws.
     */
    private static final v_2 mapEntry(
            l_2 mapFunction,
            Object obj
    ) {
        n_2.f(mapFunction, "$tmp0");
        return (v_2)mapFunction.invoke(obj);
    }

    /**
     * Adapter that runs the error mapper; its output must be a v_2 or the cast throws.
     */
    private static final v_2 mapError(
            l_2 mapFunction,
            Object obj
    ) {
        n_2.f(mapFunction, "$tmp0");
        return (v_2)mapFunction.invoke(obj);
    }

    @Override
    public r_2 execute() {
        r_2 checkSupport =
                phoneSupportGateway.getPhoneSupportCheckInfo();

        PhoneSupportOpenMapper entryMapper = PhoneSupportOpenMapper.INSTANCE;

        // The hours check reads the clock when the mapper is invoked, not when execute is called.
        r_2 mappedOpenResult = checkSupport.r(o -> mapEntry(entryMapper, o));

        PhoneSupportErrorMapper errorMapper = PhoneSupportErrorMapper.INSTANCE;

        r_2 mappedErrorResult = mappedOpenResult.A( o ->
                mapError(errorMapper, o));

        n_2.e(mappedErrorResult, "onErrorResumeNext(...)");
        return mappedErrorResult;
    }
}
