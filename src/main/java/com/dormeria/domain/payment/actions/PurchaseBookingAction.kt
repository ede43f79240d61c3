/*
 * Declares the booking purchase, which pays for a ride at a given version with a payment method
 * and emits a PurchaseResult carrying the booking response. Private helpers read a ride's current
 * version and turn a 409 API error into an exception.
 */
package com.dormeria.domain.payment.actions

import androidx.fragment.app.Fragment
import com.dormeria.api.models.ApiBookingResponse
import com.dormeria.api.service.Http409ConflictException
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.getUserErrorMessage
import com.dormeria.api.service.mapResultOrError
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.libraries.R
import com.dormeria.textref.TextRef
import dagger.Binds
import dagger.Module
import io.reactivex.Single

interface PurchaseBookingAction {

    operator fun invoke(
        hostFragment: Fragment,
        rideId: String,
        rideVersion: Int,
        paymentMethod: PaymentMethod
    ): Single<PurchaseResult<ApiBookingResponse>>

    @Module
    abstract class Binder {

        @Binds
        internal abstract fun bind(impl: DefaultPurchaseBookingAction): PurchaseBookingAction
    }
}

private fun IokiService.fetchRideVersion(rideId: String) =
    getRide(rideId).mapResultOrError().map { it.version }

private fun throwIfConflict(error: Result.Error.Api) {
    // Only status 409 throws; any other API error returns normally. The message falls back to the
    // generic error string when getUserErrorMessage yields null.
    if (error.httpStatusCode == 409) {
        val message = getUserErrorMessage(error)
            ?: TextRef.stringRes(R.string.common_error_generic)
        throw Http409ConflictException(message)
    }
}
