/*
 * Maps a list of licenses to an r_2 result: toLicensesOrFailure wraps a non-empty list with r_2.w.
 * apply makes the mapper usable as an i_2 by casting its argument to List.
 */
package licensing;

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract$NoSoftwareLicenseStoredFailure;

import en.n_2;

import java.util.List;

import reactive.callback.r_2;

import rl.i_2;

/**
 * This mapper returns a failure in case the provided list is empty.
 */
final class EmptyLicensesToFailureMapper implements i_2 {

    /**
     * Holds no state, so ObtainSoftwareLicensesInteractor reuses this one instance.
     */
    public static final EmptyLicensesToFailureMapper INSTANCE = new EmptyLicensesToFailureMapper();

    public final r_2 toLicensesOrFailure(List it) {
        n_2.g(it, "it");
        return it.isEmpty() ? r_2.p(new ObtainSoftwareLicensesContract$NoSoftwareLicenseStoredFailure()) : r_2.w(it);
    }

    @Override
    public Object apply(Object p1) {
        // An argument that is not a List throws ClassCastException here.
        return toLicensesOrFailure((List) p1);
    }
}
