package app.ui.main

import io.reactivex.BackpressureStrategy

// The notification and incident sources are RxJava 2 streams, the store (Knot 3) works on
// RxJava 3: these carry a stream across, through the Reactive Streams interface both implement.

/** The same stream as an RxJava 3 Maybe. */
internal fun <T : Any> io.reactivex.Maybe<T>.toRx3(): io.reactivex.rxjava3.core.Maybe<T> =
    io.reactivex.rxjava3.core.Flowable.fromPublisher(toFlowable()).firstElement()

/** The same stream as an RxJava 3 Observable. */
internal fun <T : Any> io.reactivex.Observable<T>.toRx3(): io.reactivex.rxjava3.core.Observable<T> =
    io.reactivex.rxjava3.core.Observable.fromPublisher(toFlowable(BackpressureStrategy.BUFFER))

/** Adds an RxJava 3 subscription to this RxJava 2 container: disposing it disposes the other. */
internal operator fun io.reactivex.disposables.CompositeDisposable.plusAssign(
    disposable: io.reactivex.rxjava3.disposables.Disposable,
) {
    add(io.reactivex.disposables.Disposables.fromAction { disposable.dispose() })
}
