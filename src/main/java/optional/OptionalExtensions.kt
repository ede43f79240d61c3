package optional

import app.util.optional.OptionalKt
import java.util.Optional

// The Optional helpers under the package name their Kotlin callers import; each forwards to the
// decompiled app.util.optional.OptionalKt.

/** The value, or null when the optional is empty. */
fun <T> Optional<T>.toNullable(): T? = OptionalKt.toNullable(this)

/** The value, or null when the optional is empty. */
fun <T> Optional<T>.orNull(): T? = OptionalKt.orNull(this)

/** The value, or null when the optional is empty. */
fun <T> Optional<T>.asNullable(): T? = OptionalKt.toNullable(this)

/** An optional holding this value, empty when it is null. */
fun <T> T?.toOptional(): Optional<T> = OptionalKt.toOptional(this)
