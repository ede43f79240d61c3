package app.rx

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxMaybe
import mx.j_2

fun <T : Any> j_2<T>.bindFlowSource(flowSource: () -> Flow<T>) {
    // Collection of the returned flow runs on Dispatchers.IO.
    b { flowSource().asObservable(Dispatchers.IO) }
}

fun <T : Any> j_2<T>.bindSuspendSource(suspendSource: suspend () -> T) {
    b {
        // A cancelled source completes empty instead of emitting an error
        rxMaybe(Dispatchers.IO) {
            try {
                // Any exception other than cancellation reaches the observable as an error.
                suspendSource()
            } catch (e: CancellationException) {
                null
            }
        }.toObservable()
    }
}
