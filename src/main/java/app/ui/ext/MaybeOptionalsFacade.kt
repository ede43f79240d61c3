// Kotlin callers cannot import the static functions of the decompiled Java class MaybeOptionalsKt as
// top-level functions: these forward to it.
@file:JvmName("MaybeOptionalsFacade")

package app.ui.ext

import io.reactivex.Maybe
import io.reactivex.Observable

@JvmName("flatMapNullable2")
fun <T, R> Maybe<T>.flatMapNullable(mapper: Function1<in T, out R>) = MaybeOptionalsKt.flatMapNullable(this, mapper)

@JvmName("flatMapNullableObservable3")
fun <T, R> Observable<T>.flatMapNullableObservable(mapper: Function1<in T, out R>) = MaybeOptionalsKt.flatMapNullableObservable(this, mapper)
