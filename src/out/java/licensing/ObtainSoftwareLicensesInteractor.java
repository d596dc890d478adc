/*
 * Obtains the stored software licenses from a Provider and chains EmptyLicensesToFailureMapper
 * onto the result, so an empty list ends as a NoSoftwareLicenseStoredFailure.
 */
package licensing;

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract$NoSoftwareLicenseStoredFailure;

import en.n_2;

import reactive.callback.r_2;

import provider.Provider;

/**
 * Default implementation of the {@link ObtainSoftwareLicensesUseCase} interface.
 */
public final class ObtainSoftwareLicensesInteractor implements ObtainSoftwareLicensesUseCase {

    private final Provider softwareLicenseeRepository;

    public ObtainSoftwareLicensesInteractor(Provider softwareLicenseeRepository) {
        n_2.g(softwareLicenseeRepository, "softwareLicenseeRepository");
        this.softwareLicenseeRepository = softwareLicenseeRepository;
    }

    @Override
    public r_2 execute() {
        // Calls provide(), then m(...) with an r_2 carrying a NoSoftwareLicenseStoredFailure, then
        // r(...) with the shared mapper. The failure passed to m(...) is created anew on every
        // execute().
        r_2 licenses = this.softwareLicenseeRepository.provide()
                .m(r_2.p(new ObtainSoftwareLicensesContract$NoSoftwareLicenseStoredFailure()))
                .r(EmptyLicensesToFailureMapper.INSTANCE);
        n_2.b(licenses, "softwareLicenseeReposito\u2026          }\n            }");
        return licenses;
    }
}
