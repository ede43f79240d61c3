@file:JvmName("Rx3OwnerBindings")

package binding

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/** bindObservable in the owner-argument form (OwnerBindings) for an RxJava 3 stream. */
fun <T : Any> bindObservable(owner: LifecycleOwner, observable: Observable<T>, onValue: (T) -> Unit) =
    owner.bindObservable(observable, onValue)
