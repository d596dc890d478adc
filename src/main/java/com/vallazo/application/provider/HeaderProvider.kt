/*
 * The provider's Single emits the header string.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface HeaderProvider {
    fun getHeader(): Single<String>
}
