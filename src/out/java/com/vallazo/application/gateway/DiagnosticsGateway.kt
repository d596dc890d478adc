package com.vallazo.application.gateway

import com.vallazo.application.failure.Failure
import reactive.callback.a_2

interface DiagnosticsGateway {

    /**
     * Built with an empty message; callers tell it apart by its type.
     */
    class DiagnosticsFileUnavailable : Failure()

    fun getDiagnosticsFile(): a_2
}
