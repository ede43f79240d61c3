@file:JvmName("Rx3Bindings")

package binding

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asFlow

/** bindObservable for an RxJava 3 stream (the Knot 3 view models): the same lifecycle binding. */
fun <T : Any> LifecycleOwner.bindObservable(observable: Observable<T>, onValue: (T) -> Unit) {
    bind(observable.asFlow(), onValue)
}

