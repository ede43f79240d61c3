/*
 * Outcome of a purchase. Covariance lets the Nothing-typed failure objects stand for any
 * PurchaseResult<T>.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.textref.TextRef

sealed class PurchaseResult<out T> {
    data class Success<out T>(val value: T) : PurchaseResult<T>()
    object FragmentCreationError : PurchaseResult<Nothing>()
    object ConnectivityError : PurchaseResult<Nothing>()
    data class UnknownError(val message: TextRef?) : PurchaseResult<Nothing>()
}
