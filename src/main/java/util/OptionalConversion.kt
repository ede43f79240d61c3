package util

import java.util.Optional

/** This value as an [Optional], empty for null. */
fun <T : Any> T?.toOptional(): Optional<T> = Optional.ofNullable(this)
