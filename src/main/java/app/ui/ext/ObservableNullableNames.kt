// The booking delegates' name for mapping each item and dropping null results
// (MaybeOptionalsKt.flatMapNullableObservable).
@file:JvmName("ObservableNullableNames")

package app.ui.ext

import io.reactivex.Observable

fun <T : Any, R : Any> Observable<T>.mapNullable(mapper: (T) -> R?): Observable<R> =
    MaybeOptionalsKt.flatMapNullableObservable(this, mapper)
