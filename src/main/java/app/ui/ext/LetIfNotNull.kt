@file:JvmName("LetIfNotNull")

package app.ui.ext

/** [block] of both values when neither is null; null otherwise. */
inline fun <A : Any, B : Any, R> letIfNotNull(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null
