/*
 * Typed success-or-failure result, with helpers to run suspending code as a Result and to combine
 * three results. Each case fixes its unused type parameter to Nothing, so with out variance it
 * fits any Result of matching type.
 */
package app.util.result

sealed interface Result<out T, out E> {
    data class Success<out T>(
        val data: T
    ): Result<T, Nothing> {
        /** The same as [data], under the name some callers read. */
        val value: T get() = data
    }
    data class Failure<out E>(
        val error: E
    ) : Result<Nothing, E>

    companion object {
        /**
         * Wraps the block's value in Success; any Exception it throws, CancellationException
         * included, becomes Failure, while other Throwables still propagate.
         */
        suspend fun <T> suspendCatching(block: suspend () -> T): Result<T, Exception> {
            return try {
                Result.Success(block.invoke())
            } catch (e: Exception) {
                Failure(e)
            }
        }

        fun <A, B, C, D, E> zip(
            first: Result<A, E>,
            second: Result<B, E>,
            third: Result<C, E>,
            zipper: (A, B, C) -> D
        ): Result<D, E> {
            // Checks the arguments in order and returns the first Failure, so zip(Failure(a),
            // Failure(b), x) yields Failure(a); the zipper runs only when all three succeed.
            return when(first) {
                is Failure -> first
                is Success -> when (second) {
                    is Failure -> second
                    is Success -> when (third) {
                        is Failure -> third
                        is Success -> Success(
                            zipper.invoke(
                                first.data,
                                second.data,
                                third.data
                            )
                        )
                    }
                }
            }
        }
    }
}
