/*
 * DataFailure with a fixed message and no cause attached.
 */
package com.telvedex.app.data.failure

class NetworkErrorFailure : DataFailure(message = "No network available, check connection")
