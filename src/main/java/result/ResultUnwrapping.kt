@file:JvmName("ResultUnwrapping")

package result

import app.util.result.Result
import app.util.result.unwrap

/** The value of a success; null for a failure. */
fun <T, E> Result<T, E>.unwrapResult(): T? = unwrap()
