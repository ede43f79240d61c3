/*
 * Gives LifecycleOwner extension forms of the Observable, Single and Completable bindings. Each
 * forwards its arguments unchanged to the binding-package function of the same kind, imported
 * under an alias.
 */
@file:JvmName("ObserveRxBindings")

package observe

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import binding.bindCompletable as bindCompletableOf
import binding.bindObservable as bindObservableOf
import binding.bindSingle as bindSingleOf

// The `observe` names of the RxJava bindings (binding.BindingsKt): collected while the owner is started.

fun <T : Any> LifecycleOwner.bindObservable(observable: Observable<T>, onValue: (T) -> Unit) =
    bindObservableOf(observable, onValue)

fun <T : Any> LifecycleOwner.bindSingle(single: Single<T>, onValue: (T) -> Unit) = bindSingleOf(single, onValue)

/**
 * Takes a no-argument callback, since a Completable has no value to pass.
 */
fun LifecycleOwner.bindCompletable(completable: Completable, onComplete: () -> Unit) =
    bindCompletableOf(completable, onComplete)
