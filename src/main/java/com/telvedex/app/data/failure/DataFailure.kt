/*
 * Data-layer Failure that uses empty text as its message when none is given.
 */
package com.telvedex.app.data.failure

import com.telvedex.app.application.failure.Failure

open class DataFailure(message: String = ""): Failure(message)
