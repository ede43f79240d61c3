/*
 * Asks the backend for a cancellation voucher for a ride and turns the response into a Result. On
 * success it returns a Voucher whose fee becomes Money. Failures become ConnectivityState values:
 * a voucher-not-found code gives a known user message, connectivity errors give the connectivity
 * state, and other API or generic errors are logged and become unknown. An HTTP 409 is the
 * exception: it throws Retryable.ConflictException out of the suspend call instead of returning a
 * Result.
 */
package feature.ride.cancel

import app.api.ApiErrorCode
import app.api.PassengerApiService
import app.api.Retryable
import app.api.foldResult
import app.api.hasErrorCode
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.resources3.R
import app.util.result.Result
import app.util.result.success
import app.voucher.VoucherFee.Voucher
import com.dormeria.lib.api.models.ApiCancellationVoucherRequest
import connectivity.ConnectivityState
import payment2.Money
import text2.TextRef

/**
 * Requests a cancellation voucher for a ride.
 *
 * @property iokiService The app API service to communicate with the backend.
 */
class GetCancellationVoucherAction constructor(
    private val iokiService: PassengerApiService,
) :
    CancelRideVoucherApi {

    override suspend fun cancelRideVoucher(
        rideId: String,
        request: ApiCancellationVoucherRequest,
    ): Result<Voucher, ConnectivityState> =
        iokiService.createCancellationVoucher(
            rideId,
            request
        ).foldResult(
            onSuccess = { apiVoucher ->
                success(
                    Voucher(
                        code = apiVoucher.code,
                        fee = Money(
                            amount = apiVoucher.feeObject.amount,
                            currency = apiVoucher.feeObject.currency
                        )
                    )
                )
            },
            onApiError = { error ->
                if (error hasErrorCode ApiErrorCode.CANCELLATION_VOUCHER_NOT_FOUND) {
                    // Only this error code carries a message the user can read.
                    ConnectivityState.known(TextRef.fromResource(R.string.voucher_not_found))
                } else {
                    // The check comes before logging, so conflicts are thrown without being logged
                    // as API errors.
                    if (error.httpStatusCode == CONFLICT_HTTP_CODE) throw Retryable.ConflictException
                    logApiError(error) { "Failed to get cancellation voucher" }
                    ConnectivityState.unknown()
                }
            },
            onConnectivityError = { state ->
                if (Logger.isEnabled(LogLevel.WARN)) {
                    Logger.warn(this, "Failed to get cancellation voucher due to connectivity issues", state.error)
                }
                ConnectivityState.connectivity()
            },
            onGenericError = { error ->
                if (Logger.isEnabled(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to get cancellation voucher", error.error)
                }
                ConnectivityState.unknown()
            }
        )

    private companion object {
        // The HTTP Conflict status code.
        const val CONFLICT_HTTP_CODE = 409
    }
}
