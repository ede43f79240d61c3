/*
 * Turns Braintree's separate callback interfaces into one object that sends each callback to a
 * single RxJava emitter as a RunAddPaypalFlowAction.Result. Every callback only calls onNext and
 * never onError or onComplete, so errors and cancellations arrive as ordinary items and the
 * subscriber decides when the flow ends.
 */
package com.dormeria.domain.payment.actions

import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PaymentMethodNonce

import io.reactivex.ObservableEmitter

private class BraintreeMultiListener(
    private val emitter: ObservableEmitter<RunAddPaypalFlowAction.Result>,
) : BraintreeErrorListener, PaymentMethodNonceCreatedListener, BraintreeCancelListener, ConfigurationListener,
    BraintreeResponseListener<String> {

    override fun onError(e: Exception) {
        // Braintree errors become result items, not stream errors, so the observable keeps running
        // after a failure.
        emitter.onNext(RunAddPaypalFlowAction.Result.BraintreeFragmentError(e))
    }

    override fun onPaymentMethodNonceCreated(nonce: PaymentMethodNonce) {
        // Only the nonce string is forwarded; the rest of the PaymentMethodNonce is dropped.
        emitter.onNext(RunAddPaypalFlowAction.Result.NonceCreated(nonce.nonce))
    }

    override fun onCancel(code: Int) {
        emitter.onNext(RunAddPaypalFlowAction.Result.BraintreeFragmentCancelled(code))
    }

    /**
     * The String response of BraintreeResponseListener is emitted as the collected secure element.
     */
    override fun onResponse(secureElement: String) {
        emitter.onNext(RunAddPaypalFlowAction.Result.SecureElementCollected(secureElement))
    }

    override fun onConfigurationFetched(configuration: Configuration) {
        emitter.onNext(RunAddPaypalFlowAction.Result.BraintreeConfigurationFetched(configuration))
    }
}
