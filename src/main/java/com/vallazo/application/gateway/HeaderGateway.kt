/*
 * The gateway's Single emits the header as one string.
 */
package com.vallazo.application.gateway

import io.reactivex.Single

interface HeaderGateway {
    fun getHeader(): Single<String>
}
