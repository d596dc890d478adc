/*
 * Applies the base data mapping unchanged, adding no cases of its own.
 */
package com.telvedex.app.data.failure.map

class PopSearchMapperThrowable : DataThrowableMapper()
