package app.rx

import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/**
 * The present values of an RxJava 2 stream of optionals, as an RxJava 3 stream (empty values are
 * skipped; errors and completion are passed on; disposing stops the source).
 */
fun <T : Any> io.reactivex.Observable<Optional<T>>.flattenOptionalObservable(): Observable<T> =
    Observable.create { emitter ->
        val disposable = filter { it.isPresent }
            .map { it.get() }
            .subscribe({ emitter.onNext(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
        emitter.setCancellable { disposable.dispose() }
    }
