package app.auth2

import kotlinx.coroutines.flow.FlowCollector

// Emits to the collector it was created with, not to the receiver.
class ErrorWrapper(private val collector: FlowCollector<RefreshTokenResult>) {
  /**
   * The throwable is kept inside the emitted failure result.
   */
  suspend operator fun FlowCollector<RefreshTokenResult>.invoke(th: Throwable) =
    collector.emit(RefreshTokenResult.UnableToRefreshTokenFailure(th))
}
