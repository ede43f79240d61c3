/*
 * Binds a coroutine Flow, or an RxJava Completable, Observable or Single converted to one, to a
 * lifecycle owner's scope. Values are delivered only while the lifecycle is at least STARTED.
 * Completable and Single go through callbackFlow bridges, and Observable uses the rx2 asFlow.
 */
@file:JvmName("BindingsKt")

package binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

private fun Completable.toFlow(): Flow<Unit> = callbackFlow {
    // An error closes the flow with that cause, but completion does not close it, so collection
    // ends only when the collector is cancelled, which disposes the subscription.
    val d = subscribe({ trySend(Unit) }, { close(it) })
    awaitClose { d.dispose() }
}

private fun <T> Single<T>.toFlow(): Flow<T> = callbackFlow {
    val d = subscribe({ trySend(it) }, { close(it) })
    awaitClose { d.dispose() }
}

fun <T : Any> LifecycleOwner.bind(flow: Flow<T>, onValue: (T) -> Unit): Job {
    // Fragments with a view are bound to the view's lifecycle
    val owner = if (this is Fragment && view != null) viewLifecycleOwner else this
    // The bindX wrappers drop this Job, so their bindings stop only when the lifecycle ends.
    return owner.lifecycleScope.launch {
        // Upstream collection restarts each time the lifecycle re-enters STARTED, which
        // resubscribes to the Rx sources.
        flow
            .flowWithLifecycle(owner.lifecycle)
            .collectLatest { onValue(it) }
    }
}

fun LifecycleOwner.bindCompletable(completable: Completable, onComplete: () -> Unit) {
    bind(completable.toFlow()) { onComplete() }
}

fun <T : Any> LifecycleOwner.bindObservable(observable: Observable<T>, onValue: (T) -> Unit) {
    bind(observable.asFlow(), onValue)
}

fun <T : Any> LifecycleOwner.bindSingle(single: Single<T>, onValue: (T) -> Unit) {
    bind(single.toFlow(), onValue)
}
