/*
 * Singleton function that replaces any failure of the phone support check, whatever its type, with
 * one PhoneSupportAvailabilityCheckInfoFailure wrapped by r_2.p.
 */
package support2;

import com.vallazo.application.gateway.PhoneSupportGateway;

import dn.l_2;

import en.p_2;

import reactive.callback.r_2;
import reactive.callback.v_2;

final class PhoneSupportErrorMapper extends p_2 implements l_2 {

    public static final PhoneSupportErrorMapper
          INSTANCE;

    /**
     * The throwable is neither inspected nor logged.
     */
    public final v_2 mapFailure(Throwable it) {
        return r_2.p(new PhoneSupportGateway.PhoneSupportAvailabilityCheckInfoFailure());
    }

    PhoneSupportErrorMapper() {
        super(1);
    }

    static {
        PhoneSupportErrorMapper
              instance = new PhoneSupportErrorMapper();
        INSTANCE = instance;
    }

    @Override
    public Object invoke(Object p1) {
        return mapFailure((Throwable) p1);
    }
}
