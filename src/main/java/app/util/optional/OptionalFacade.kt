// Kotlin callers cannot import the static functions of the decompiled Java class OptionalKt as
// top-level functions: these forward to it.
@file:JvmName("OptionalFacade")

package app.util.optional

import java.util.Optional


@JvmName("toNullable1")
fun <T> Optional<T>?.toNullable() = OptionalKt.toNullable(this)

@JvmName("toOptional2")
fun <T : Any> T?.toOptional(): Optional<T> = OptionalKt.toOptional(this)

@JvmName("orNull1")
fun <T> Optional<T>.orNull() = OptionalKt.orNull(this)
