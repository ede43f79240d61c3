@file:JvmName("OptionalWrap")

package app.util.optional

import java.util.Optional

/** The value as an Optional: empty for null. */
fun <T : Any> T?.wrap(): Optional<T> = Optional.ofNullable(this)

/** The Optional's value, or null when it is empty. */
fun <T : Any> Optional<T>.unwrap(): T? = orElse(null)
