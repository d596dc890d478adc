/*
 * Its message matches NetworkErrorFailure's, so callers tell the two apart by type.
 */
package com.telvedex.app.data.failure

class NetworkNotAvailableFailure : DataFailure(message = "No network available, check connection")
