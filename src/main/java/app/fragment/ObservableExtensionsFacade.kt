// Kotlin callers cannot import the static functions of the decompiled Java class ObservableExtensionsKt as
// top-level functions: these forward to it.
@file:JvmName("ObservableExtensionsFacade")

package app.fragment

import io.reactivex.Observable
import io.reactivex.Scheduler

@JvmName("observeWith1")
fun <T> Observable<T>.observeWith(disposables: io.reactivex.disposables.CompositeDisposable, scheduler: Scheduler?, block: Function1<in T, Unit>) = ObservableExtensionsKt.observeWith(this, disposables, scheduler, block)
