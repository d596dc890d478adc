/*
 * The gateway's Single emits the diagnostics path as one string.
 */
package com.vallazo.application.gateway

import io.reactivex.Single

interface DiagnosticsPathGateway {
    fun getDiagnosticsPath(): Single<String>
}
