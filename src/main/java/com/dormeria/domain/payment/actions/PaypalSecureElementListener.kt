/*
 * Bridges Braintree's callback listeners to an RxJava SingleEmitter. A response string completes
 * the Single with success, and an error terminates it with that exception.
 */
package com.dormeria.domain.payment.actions

import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import io.reactivex.SingleEmitter

private class PaypalSecureElementListener(private val emitter: SingleEmitter<String>) :
    BraintreeResponseListener<String>, BraintreeErrorListener {
    override fun onResponse(secureElement: String) {
        emitter.onSuccess(secureElement)
    }

    override fun onError(e: Exception) {
        emitter.onError(e)
    }
}
