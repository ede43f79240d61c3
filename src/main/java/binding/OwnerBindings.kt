@file:JvmName("OwnerBindings")

package binding

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Single

/** bindObservable with the lifecycle owner passed first, the form the add-card screen calls. */
fun <T : Any> bindObservable(owner: LifecycleOwner, observable: Observable<T>, onValue: (T) -> Unit) =
    owner.bindObservable(observable, onValue)

/** bindSingle with the lifecycle owner passed first. */
fun <T : Any> bindSingle(owner: LifecycleOwner, single: Single<T>, onValue: (T) -> Unit) =
    owner.bindSingle(single, onValue)
