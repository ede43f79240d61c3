@file:JvmName("LifecycleBindings")

package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import binding.bind
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asFlow

/** Calls [onValue] with each value of the (RxJava 3) observable while the owner is started. */
fun <T : Any> LifecycleOwner.bindObservable(observable: Observable<T>, onValue: (T) -> Unit) {
    bind(observable.asFlow(), onValue)
}
