/*
 * Declares a suspend action that returns either Failure or Success; Success carries the amount
 * due, the bookings, the available payment methods and an optional preferred method. The nested
 * Dagger module binds DefaultGetFailedPaymentDataAction as the implementation.
 */
package com.dormeria.ui.screens.bookings.list.failedpayment.action

import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.ui.screens.bookings.list.Booking
import dagger.Binds
import dagger.Module

interface GetFailedPaymentDataAction {

    sealed class Result {

        data class Success(val data: Data) : Result()

        object Failure : Result()
    }

    data class Data(
        val paymentAmount: Money,
        val rides: List<Booking>,
        val paymentMethods: List<PaymentMethod>,
        val preferredPaymentMethod: PaymentMethod?
    )

    suspend operator fun invoke(): Result

    @Module
    abstract class Binder {

        @Binds
        internal abstract fun bind(impl: DefaultGetFailedPaymentDataAction): GetFailedPaymentDataAction
    }
}
