package com.vallazo.licenses.data.repository

import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository
import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.Maybe

/**
 * Serves the list the app handed in through its LicensesInputLocator.
 */
class InputSoftwareLicenseeRepository(
    private val softwareLicenses: Maybe<List<SoftwareLicense>>
) : SoftwareLicenseeRepository {
    override fun getSoftwareLicenses(): Maybe<List<SoftwareLicense>> = softwareLicenses
}
