/*
 * The gateway's Single emits the list of support issue strings.
 */
package com.vallazo.application.gateway

import io.reactivex.Single

interface SupportIssuesGateway {
    fun getSupportIssues(): Single<List<String>>
}
