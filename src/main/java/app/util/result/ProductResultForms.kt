@file:JvmName("ProductResultForms")

package app.util.result

/** The value of a success, null for a failure. */
fun <T, E> Result<T, E>.getOrNull(): T? = dataOrNull()
