/*
 * Creates a booking for a ride, running a payment flow first when a payment method is given.
 * submitPayment defers the work to subscription time, then either hands off to PaymentFlowRunner,
 * which supplies iokiPaymentMethodId to the booking callback, or books directly with no payment
 * data. Each booking attempt goes through Retryable.retryOnConflict, and createBooking signals a
 * version conflict by throwing on HTTP 409. All outcomes are folded into TipResult values.
 */
package app.payment2

import androidx.fragment.app.Fragment
import app.api.PassengerApiService
import app.api.Retryable
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.Logger
import payment.PaymentMethodApiMapper
import com.dormeria.lib.api.models.ApiBookingRequest
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import payment2.PaymentMethod

class DefaultPurchaseBookingAction(
    private val purchaseAction: PaymentFlowRunner,
    private val iokiService: PassengerApiService
) : PaymentSubmitter {

    override fun submitPayment(
        hostFragment: Fragment,
        rideId: String,
        discountCode: String?,
        rideVersion: Int,
        paymentMethod: PaymentMethod?,
    ): Single<TipResult<Unit>> {
        // The booking and payment flow start only on subscription, and each new subscription runs
        // them again.
        return Single.defer {
            createBookingForHost(paymentMethod, hostFragment, rideId, rideVersion, discountCode)
        }
    }

    private fun createBookingForHost(
        paymentMethod: PaymentMethod?,
        hostFragment: Fragment,
        rideId: String,
        rideVersion: Int,
        discountCode: String?,
    ): Single<TipResult<Unit>> {
        // With a payment method, the booking runs inside runPaymentFlow using the id it yields;
        // with null, the request carries neither a mapped method nor an id.
        return paymentMethod?.let {
            purchaseAction.runPaymentFlow(hostFragment, it) { iokiPaymentMethodId ->
                createBookingWithRetry(
                    rideId,
                    rideVersion,
                    discountCode,
                    it,
                    iokiPaymentMethodId
                )
            }
        } ?: createBookingWithRetry(rideId, rideVersion, discountCode, null, null)
    }

    /**
     * retryOnConflict gets three things: the caller's rideVersion, a fetchRideVersion lookup and a
     * builder that sends a request for a given version.
     */
    private fun createBookingWithRetry(
        rideId: String,
        rideVersion: Int,
        discountCode: String?,
        paymentMethod: PaymentMethod?,
        iokiPaymentMethodId: String?
    ): Single<TipResult<Unit>> = Retryable.retryOnConflict(
        { Single.just(rideVersion) },
        { fetchRideVersion(iokiService, rideId) },
        { version ->
            val request = ApiBookingRequest(
                version,
                discountCode,
                paymentMethod?.let(PaymentMethodApiMapper::toRequest),
                iokiPaymentMethodId
            )
            // A 409 from this call throws Retryable.ConflictException, which is the signal
            // retryOnConflict reacts to.
            createBooking(rideId, request)
        }
    ).onErrorReturn {
        // Any error still emitted by the retry chain becomes UnknownError without a message, so
        // callers always get a result rather than an error.
        TipResult.UnknownError(null)
    }

    /** Sends the booking request and maps the API result. */
    private fun createBooking(rideId: String, request: ApiBookingRequest) = rxSingle(Dispatchers.IO) {
        // Runs on the IO dispatcher. A 409 is thrown rather than returned. Other API errors are
        // logged and carry their first error code. Connectivity failures are logged as warnings
        // and return ConnectivityError.
        iokiService.createBooking(rideId, request)
            .foldResult(
                onSuccess = { TipResult.Success(Unit) },
                onApiError = { error ->
                    if (error.httpStatusCode == 409) throw Retryable.ConflictException
                    logApiError(this, error) { "Failed to create booking" }
                    TipResult.UnknownError(message = error.firstErrorCode())
                },
                onConnectivityError = {
                    Logger.logWarning(this, it.error) { "Failed to create booking. Connectivity error" }
                    TipResult.ConnectivityError
                },
                onGenericError = {
                    Logger.logError(this, it.error) { "Failed to create booking" }
                    TipResult.UnknownError(null)
                }
            )
    }
}
