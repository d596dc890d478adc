/*
 * Despite its name, this is a DataFailure, and the caller may supply its message.
 */
package com.telvedex.app.data.failure

class UnknownErrorException(message: String = ""): DataFailure(message)
