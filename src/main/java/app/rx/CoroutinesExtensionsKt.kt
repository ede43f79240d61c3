/*
 * Bridges coroutine-based sources into Knot event sources as RxJava 2 observables, running their
 * work on Dispatchers.IO.
 */
package app.rx

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxMaybe
import de.halfbit.knot.EventsBuilder

fun <T : Any> EventsBuilder<T>.bindFlowSource(flowSource: () -> Flow<T>) {
    source { flowSource().asObservable(Dispatchers.IO) }
}

/**
 * T is non-null, so a null from the rxMaybe block can only come from the cancellation branch.
 */
fun <T : Any> EventsBuilder<T>.bindSuspendSource(suspendSource: suspend () -> T) {
    source {
        // A cancelled source completes empty instead of emitting an error
        rxMaybe(Dispatchers.IO) {
            try {
                suspendSource()
            } catch (e: CancellationException) {
                null
            }
        }.toObservable()
    }
}
