/*
 * Setup flow states; Running holds an optional nonce and secure element alongside its current
 * operation.
 */
package com.dormeria.lib.paypal

import com.dormeria.textref.TextRef

internal sealed class State {
    object Initial : State()
    data class Running(
        val nonce: String?,
        val secureElement: String?,
        val operation: Operation
    ) : State()
    data class Error(val message: TextRef) : State()
    object Success : State()
}
