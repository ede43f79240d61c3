@file:JvmName("ObservableBindings")

package binding

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/**
 * [bind] for an RxJava observable, the form the passenger dialog binds its view model streams in.
 */
fun <T : Any> LifecycleOwner.bind(observable: Observable<T>, onValue: (T) -> Unit) =
    bindObservable(observable, onValue)
