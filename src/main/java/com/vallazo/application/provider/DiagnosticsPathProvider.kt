/*
 * The provider's Single emits the diagnostics path as a string.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface DiagnosticsPathProvider {
    fun getDiagnostics(): Single<String>
}
