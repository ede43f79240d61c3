package app.flow

import event.FlowSource
import event.ValueFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList
import java.util.Queue

class SharedFlowEventQueue<T: Any> : FlowSource<T> {

  /**
   * Replay of one holds the unconsumed event for late observers; a non-empty replay cache marks it
   * pending.
   */
  private val eventChannel = MutableSharedFlow<ValueFetcher<T>>(1)
  private val pendingEvents: Queue<T> = LinkedList()
  private val mutex = Mutex()
  private val events = eventChannel.filterIsInstance<ValueFetcher<T>>()

  override fun observe(): Flow<ValueFetcher<T>> = events

  // Emits right away while no event is waiting to be consumed, otherwise queues the value.
  override suspend fun emit(value: T) {
    mutex.withLock {
      if (eventChannel.replayCache.isEmpty()) {
        eventChannel.emit(wrapEvent(value))
      } else {
        pendingEvents.add(value)
      }
    }
  }

  // Called once the current event is consumed: emits the next queued one or clears the replay cache.
  private suspend fun onConsume() {
    mutex.withLock {
      val nextEvent = pendingEvents.poll()

      if (nextEvent == null) {
        // With the cache cleared, the next emit goes out directly.
        eventChannel.resetReplayCache()
      } else {
        eventChannel.emit(wrapEvent(nextEvent))
      }
    }
  }

  /**
   * Consuming an event runs onConsume, so queued values go out one at a time, in order.
   */
  private fun wrapEvent(value: T): ValueFetcher<T> = SuspendingConsumableEvent(value, @Suppress("UNCHECKED_CAST") (::onConsume as (kotlin.coroutines.Continuation<Unit>) -> Any?))
}
