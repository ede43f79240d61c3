@file:JvmName("ResultUnwrap")

package app.util.result

/** The value of a success, null for a failure. */
fun <T, E> Result<T, E>.unwrap(): T? = dataOrNull()
