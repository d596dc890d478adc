package com.vallazo.licenses.application.interactor

import com.vallazo.licenses.application.failure.Failure
import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.Single

interface ObtainSoftwareLicensesContract {

    interface Interactor {
        /**
         * Emits the stored licenses, or fails with [NoSoftwareLicenseStoredFailure] when there are none.
         */
        fun execute(): Single<List<SoftwareLicense>>
    }

    class NoSoftwareLicenseStoredFailure : Failure()
}
