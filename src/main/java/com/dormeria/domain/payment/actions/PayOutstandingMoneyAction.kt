/*
 * Defines a suspending action that pays an outstanding amount for the given ride ids with a chosen
 * payment method. Dagger binds DefaultPayOutstandingMoneyAction to it.
 */
package com.dormeria.domain.payment.actions

import androidx.fragment.app.Fragment
import com.dormeria.domain.payment.models.PaymentMethod
import dagger.Binds
import dagger.Module

interface PayOutstandingMoneyAction {
    suspend operator fun invoke(
        fragment: Fragment,
        paymentAmount: Int,
        rideIds: List<String>,
        paymentMethod: PaymentMethod
    ): Result

    sealed class Result {
        /**
         * Holds a callback that the caller invokes with a Fragment to continue the Stripe 3-D
         * Secure confirmation.
         */
        data class Stripe3DSecure(val confirmPayment: (Fragment) -> Unit): Result()
        object Success : Result()
        object Failure : Result()
    }

    @Module
    abstract class Binder {
        @Binds
        internal abstract fun bind(
            impl: DefaultPayOutstandingMoneyAction
        ): PayOutstandingMoneyAction
    }
}
