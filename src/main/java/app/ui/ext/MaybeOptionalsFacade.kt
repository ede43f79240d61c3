// Kotlin callers cannot import the static functions of the decompiled Java class MaybeOptionalsKt as
// top-level functions: these forward to it.
@file:JvmName("MaybeOptionalsFacade")

package app.ui.ext

import io.reactivex.Maybe
import io.reactivex.Observable

@JvmName("flatMapNullable2")
fun <T, R> Maybe<T>.flatMapNullable(mapper: Function1<in T, out R>) = MaybeOptionalsKt.flatMapNullable(this, mapper)

@JvmName("flatMapNullableObservable3")
// A null from the mapper emits nothing, so the stream carries non-null values only.
fun <T, R : Any> Observable<T>.flatMapNullableObservable(mapper: Function1<in T, out R?>): Observable<R> =
    MaybeOptionalsKt.flatMapNullableObservable<T, R>(this, mapper)
