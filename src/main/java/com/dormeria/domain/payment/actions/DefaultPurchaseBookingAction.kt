/*
 * Books a ride, paying through the shared purchase flow when a payment method is given, and turns
 * the API outcome into a PurchaseResult. createBookingWithVersionResolution wraps the request in a
 * conflict retry that refetches the ride version. createBooking sends the request, and onResult
 * maps each Result case, rethrowing conflicts so the retry can react to them.
 */
package com.dormeria.domain.payment.actions

import androidx.fragment.app.Fragment
import com.dormeria.api.models.ApiBookingRequest
import com.dormeria.api.models.ApiBookingResponse
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.Retryable
import com.dormeria.api.service.getUserErrorMessage
import com.dormeria.api.service.logApiError
import com.dormeria.domain.payment.actions.util.toApiPaymentMethod
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import io.reactivex.Single
import javax.inject.Inject

class DefaultPurchaseBookingAction @Inject constructor(
    private val purchaseAction: PurchaseAction,
    private val iokiService: IokiService,
) : PurchaseBookingAction {

    /**
     * Single.defer builds the chain per subscription, so nothing is sent until something
     * subscribes, and each resubscription books again.
     */
    override fun invoke(
        hostFragment: Fragment,
        rideId: String,
        rideVersion: Int,
        paymentMethod: PaymentMethod?
    ): Single<PurchaseResult<ApiBookingResponse>> = Single.defer {
        // With a payment method, the booking runs inside purchaseAction, which hands in the PayPal
        // secure element; without one, both the method and the element are sent as null.
        paymentMethod?.let {
            purchaseAction(hostFragment, paymentMethod) { paypalSecureElement ->
                createBookingWithVersionResolution(rideId, rideVersion, paymentMethod, paypalSecureElement)
            }
        } ?: createBookingWithVersionResolution(rideId, rideVersion, null, null)
    }

    // On a version conflict the current ride version is fetched and the booking is retried with it.
    private fun createBookingWithVersionResolution(
        rideId: String,
        rideVersion: Int,
        paymentMethod: PaymentMethod?,
        paypalSecureElement: String?,
    ): Single<PurchaseResult<ApiBookingResponse>> = Retryable.retryOnConflict(
        startWith = { Single.just(rideVersion) },
        retryWith = { iokiService.fetchRideVersion(rideId) },
        perform = { version ->
            ApiBookingRequest(
                version,
                paymentMethod?.toApiPaymentMethod(),
                paypalSecureElement,
            ).let { createBooking(rideId, it) }
        },
    ).onErrorReturn {
        // Errors that escape the conflict retry, such as a failed version fetch, end as a
        // UnknownError with no message rather than as an error signal.
        PurchaseResult.UnknownError(null)
    }

    private fun createBooking(rideId: String, request: ApiBookingRequest): Single<PurchaseResult<ApiBookingResponse>> =
        iokiService.createBooking(rideId, request)
            .map { onResult(it) }

    private fun onResult(it: Result<ApiBookingResponse>) = when (it) {
        is Result.Success -> PurchaseResult.Success(it.data)
        is Result.Error.Api -> {
            // A conflict leaves map as a thrown error for retryOnConflict; other API errors are
            // logged and carry the server's user-facing message.
            it.throwIfConflict()
            logApiError(it) { "Failed to create booking" }
            PurchaseResult.UnknownError(it.getUserErrorMessage())
        }
        is Result.Error.Connectivity -> {
            if (Logger.isLoggable(Severity.WARN)) {
                Logger.logWarn(this, "Failed to create booking. Connectivity error", it.error)
            }
            PurchaseResult.ConnectivityError
        }
        is Result.Error.Generic -> {
            if (Logger.isLoggable(Severity.ERROR)) {
                Logger.logError(this, "Failed to create booking", it.error)
            }
            PurchaseResult.UnknownError(null)
        }
    }
}
