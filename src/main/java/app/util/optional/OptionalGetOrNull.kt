// Kotlin callers that call OptionalKt.getOrNull(optional) in its Java form, as a function with one
// argument: this forwards to it.
@file:JvmName("OptionalGetOrNull")

package app.util.optional

import java.util.Optional

fun <T : Any> getOrNull(optional: Optional<T>): T? = OptionalKt.getOrNull(optional)
