package app.util.result

/**
 * Kotlin forms of the helpers in ResultKt (a Java static cannot be imported as a top-level or
 * extension function), plus the map/flatMap the Kotlin callers chain.
 */
fun <T> success(data: T): Result.Success<T> = ResultKt.success(data)

fun <E> failure(error: E): Result.Failure<E> = ResultKt.failure(error)

fun <T> T.asSuccess(): Result.Success<T> = ResultKt.success(this)

fun <E> E.asFailure(): Result.Failure<E> = ResultKt.failure(this)

fun <T, E> Result<T, E>.dataOrNull(): T? = ResultKt.dataOrNull(this)

fun <T, E> Result<T, E>.onSuccess(block: (T) -> Unit): Result<T, E> = ResultKt.onSuccess(this, block)

fun <A, B, C, E> Result<A, E>.zip(other: Result<B, E>, zipper: (A, B) -> C): Result<C, E> =
    ResultKt.zip(this, other, zipper)

inline fun <T, R, E> Result<T, E>.map(transform: (T) -> R): Result<R, E> = when (this) {
    is Result.Success -> Result.Success(transform(data))
    is Result.Failure -> this
}

inline fun <T, R, E> Result<T, E>.flatMap(transform: (T) -> Result<R, E>): Result<R, E> = when (this) {
    is Result.Success -> transform(data)
    is Result.Failure -> this
}

/** Two results in the call form of [Result.Companion.zip]: the first Failure met, else [zipper] over both values. */
@JvmName("zipBoth")
fun <A, B, C, E> zip(first: Result<A, E>, second: Result<B, E>, zipper: (A, B) -> C): Result<C, E> =
    first.zip(second, zipper)
