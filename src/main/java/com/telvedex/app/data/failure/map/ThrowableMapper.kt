/*
 * Contract for converting one throwable into another, implemented by the data-layer mappers.
 */
package com.telvedex.app.data.failure.map

interface ThrowableMapper {
    fun mapThrowable(throwable: Throwable): Throwable
}
