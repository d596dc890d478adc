/*
 * The repository returns a Maybe, so it can complete with no value as well as emit a list.
 */
package com.vallazo.licenses.application.repository

import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.Maybe

interface SoftwareLicenseeRepository {
    fun getSoftwareLicenses(): Maybe<List<SoftwareLicense>>
}
