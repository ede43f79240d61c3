// observeWith in the form the bottom-sheet contents call it: the scheduler left out, so values
// arrive on the main thread (as ObservableExtensionsKt's default form does).
@file:JvmName("ObservableScopeCalls")

package app.fragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

fun <T> Observable<T>.observeWith(disposables: CompositeDisposable, block: (T) -> Unit) =
    ObservableExtensionsKt.observeWith(this, disposables, AndroidSchedulers.mainThread(), block)
