package app.state3

import kotlinx.coroutines.flow.FlowCollector

class StartErrorHandler {

    /**
     * Ignores both the collector and the cause, so callers see no error.
     */
    suspend fun invokeWithError(
        collector: FlowCollector<*>,
        cause: Throwable,
    ) {
        // The error is swallowed without emitting anything.
    }

}
