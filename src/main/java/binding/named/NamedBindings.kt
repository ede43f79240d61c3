package binding.named

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Single
import binding.bindObservable as bindObservableValues
import binding.bindSingle as bindSingleValue

// binding.bindObservable / bindSingle with the parameter name onNext, as the tipping dialog names it.

fun <T : Any> LifecycleOwner.bindObservable(observable: Observable<T>, onNext: (T) -> Unit) =
    bindObservableValues(observable, onNext)

fun <T : Any> LifecycleOwner.bindSingle(single: Single<T>, onNext: (T) -> Unit) =
    bindSingleValue(single, onNext)
