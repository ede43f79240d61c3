@file:JvmName("OptionalNames")

package optionals

import java.util.Optional

// The `optionals` names of the Optional helpers: the value, or null when empty.

fun <T : Any> Optional<T>.toNullable(): T? = orElse(null)

/** Destructures an Optional into its value (null when empty). */
operator fun <T : Any> Optional<T>.component1(): T? = orElse(null)
