package app.util.optional

import java.util.Optional

/** This value as an [Optional], empty for null. */
fun <T : Any> T?.asOptional(): Optional<T> = Optional.ofNullable(this)
