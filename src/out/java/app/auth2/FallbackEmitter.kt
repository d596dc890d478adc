package app.auth2

import kotlinx.coroutines.flow.FlowCollector

// Emits to the collector it was created with, not to the receiver.
class FallbackEmitter(private val collector: FlowCollector<RefreshTokenResult>) {
  /**
   * The throwable is ignored; any failure is reported as Refreshed.
   */
  suspend operator fun FlowCollector<RefreshTokenResult>.invoke(th: Throwable) =
    collector.emit(RefreshTokenResult.Refreshed)
}
