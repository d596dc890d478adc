/*
 * DataFailure with a fixed message about local network issues.
 */
package com.telvedex.app.data.failure

class PossiblePortBlockedFailure : DataFailure(message = "Local network issues, check connection")
