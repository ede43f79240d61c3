@file:JvmName("ResultOrNull")

package result

import app.util.result.Result

/** The value of a success, or null for a failure. */
fun <T> Result<T, *>.orNull(): T? = (this as? Result.Success<T>)?.data
