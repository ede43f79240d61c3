/*
 * Outcome of a tip request: the value, an unknown error with an optional message, or a
 * connectivity error.
 */
package app.payment2

import text2.TextRef

sealed class TipResult<out T> {
    data class Success<T>(val value: T) : TipResult<T>()
    data class UnknownError(val message: TextRef?) : TipResult<Nothing>()
    data object ConnectivityError : TipResult<Nothing>()
}
