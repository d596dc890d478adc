/*
 * execute turns the repository's Maybe into a Single that succeeds only with a non-empty list. A
 * repository error passes through unchanged.
 */
package com.vallazo.licenses.application.interactor

import com.vallazo.licenses.application.interactor.ObtainSoftwareLicensesContract.NoSoftwareLicenseStoredFailure
import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository
import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.Single

class ObtainSoftwareLicensesInteractor(
    private val softwareLicenseeRepository: SoftwareLicenseeRepository
) : ObtainSoftwareLicensesContract.Interactor {

    /**
     * An empty Maybe and an empty list both end in NoSoftwareLicenseStoredFailure.
     */
    override fun execute(): Single<List<SoftwareLicense>> =
        softwareLicenseeRepository.getSoftwareLicenses()
            .switchIfEmpty(Single.error(NoSoftwareLicenseStoredFailure()))
            .flatMap {
                // An emitted [licenseA] gives Single.just([licenseA]), while an emitted [] fails
                // here, because switchIfEmpty catches only completion with no value.
                if (it.isEmpty()) Single.error(NoSoftwareLicenseStoredFailure()) else Single.just(it)
            }
}
