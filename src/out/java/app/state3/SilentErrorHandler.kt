package app.state3

import kotlinx.coroutines.flow.FlowCollector

class SilentErrorHandler {

    /**
     * The cause is neither logged nor rethrown, and the collector is left untouched.
     */
    suspend fun invokeWithError(
        collector: FlowCollector<*>,
        cause: Throwable,
    ) {
        // The error is swallowed without emitting anything.
    }

}
