/*
 * Named forms of Optional.isPresent and Optional.of; optionalOf rejects null.
 */
@file:JvmName("OptionalForms")

package app.util.optional

import java.util.Optional

fun <T : Any> Optional<T>.hasValue(): Boolean = isPresent

fun <T : Any> optionalOf(value: T): Optional<T> = Optional.of(value)
