/*
 * Feeds a Flow or an Rx ObservableSource into a FlowSource from a launched coroutine, and collects
 * the resulting flow of ValueFetcher items by their value.
 */
package event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import io.reactivex.ObservableSource
import kotlinx.coroutines.rx2.asFlow

fun <T> Flow<T>.asEventQueue(coroutineScope: CoroutineScope): Flow<ValueFetcher<T>> {
    val sourceConsumableQueue = FlowSource.factory<T>()

    // Feeding runs concurrently in coroutineScope, so this returns at once, and the feeding stops
    // when that scope is cancelled.
    coroutineScope.launch {
        sourceConsumableQueue.emitAll(this@asEventQueue)
    }

    return sourceConsumableQueue.asFlow()
}

fun <T : Any> ObservableSource<T>.asEventQueue(coroutineScope: CoroutineScope): Flow<ValueFetcher<T>> {
    return this.asFlow().asEventQueue(coroutineScope)
}

/**
 * collectConsumable executes `action` with the value of each Consumable
 * and then fetches it from the source queue.
 */
suspend fun <T : Any> Flow<ValueFetcher<T>>.collectConsumable(action: suspend (T) -> Unit) {
    collect {
        val value = it.value
        action(value)
        // fetch is called only after action returns; if action throws, fetch is skipped.
        it.fetch()
    }
}
