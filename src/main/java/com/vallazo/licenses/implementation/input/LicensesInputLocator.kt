package com.vallazo.licenses.implementation.input

import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.Maybe

/**
 * What the app hands the licences module: the list it shows.
 */
interface LicensesInputLocator {
    fun getSoftwareLicenses(): Maybe<List<SoftwareLicense>>
}
