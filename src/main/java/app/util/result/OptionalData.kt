package app.util.result

import java.util.Optional

/** The value an optional holds, or null when it is empty (the Optional form of [dataOrNull]). */
fun <T> Optional<T>.dataOrNull(): T? = orElse(null)
