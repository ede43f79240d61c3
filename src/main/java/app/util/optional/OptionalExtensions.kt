@file:JvmName("OptionalExtensions")

package app.util.optional

import java.util.Optional

/** The value, or null when there is none. */
fun <T : Any> Optional<T>.getOrNull(): T? = OptionalKt.getOrNull(this)
