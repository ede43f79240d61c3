/*
 * Declares the PayPal-adding flow, which runs from a host fragment with a Braintree client token
 * and emits its progress as an Observable of Result steps. Dagger binds
 * DefaultRunAddPaypalFlowAction to it.
 */
package com.dormeria.domain.payment.actions

import androidx.fragment.app.Fragment
import com.braintreepayments.api.models.Configuration
import dagger.Binds
import dagger.Module
import io.reactivex.Observable

interface RunAddPaypalFlowAction {

    sealed class Result {
        data class BraintreeConfigurationFetched(val configuration: Configuration) : Result()
        data class BraintreeFragmentError(val exception: Exception) : Result()
        /**
         * Carries the integer code that Braintree passes with the cancellation.
         */
        data class BraintreeFragmentCancelled(val code: Int) : Result()
        data class SecureElementCollected(val secureElement: String) : Result()
        data class NonceCreated(val nonce: String) : Result()
        object FragmentCreationError : Result()
    }

    fun invoke(hostFragment: Fragment, clientToken: String): Observable<Result>

    @Module
    abstract class Binder {
        @Binds
        internal abstract fun bind(impl: DefaultRunAddPaypalFlowAction): RunAddPaypalFlowAction
    }
}
