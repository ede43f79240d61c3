/*
 * Cancels a ride through the passenger API, retrying with a freshly loaded ride version when the
 * server reports a version conflict. The public cancelRide gives the retry helper callbacks that
 * reload the version via getRide, plus a block that sends an ApiCancellationRequest built from
 * that version, the voucher fee's reason and the optional reason id. The private cancelRide turns
 * the API result into a Result. On HTTP 409 it throws Retryable.ConflictException so the helper
 * can reload and resend. Every other failure becomes a ConnectivityState.
 */
package feature.ride.cancel

import app.api.PassengerApiService
import app.api.Retryable
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.resources3.ResourceIds
import app.util.result.Result
import app.util.result.success
import app.voucher.CancellationReason
import app.voucher.VoucherFee
import app.voucher.getReasonOrNull
import com.dormeria.lib.api.models.ApiCancellationRequest
import connectivity.ConnectivityState
import text2.TextRef

class DefaultCancelRideAction(
    private val iokiService: PassengerApiService,
) : CancelRideApi {

    override suspend fun cancelRide(
        rideId: String,
        voucherFee: VoucherFee,
        reason: CancellationReason?,
    ): Result<Unit, ConnectivityState> {
        // The ride version is fetched again whenever the cancellation hits a conflict (HTTP 409).
        return Retryable.retryOnConflict(
            onConflict = { iokiService.fetchRideVersion(rideId) },
            onError = { iokiService.fetchRideVersion(rideId) },
            block = { version ->
                cancelRide(
                    rideId = rideId,
                    request = ApiCancellationRequest(
                        version = version,
                        voucherFee = voucherFee.getReasonOrNull(),
                        reasonId = reason?.id,
                    ),
                )
            },
            errorBuilder = { _ -> ConnectivityState.unknown() },
        )
    }

    /**
     * Unlike the private cancelRide, this never returns a failure value. It yields the ride's
     * version on success and throws on every error path after logging, so failures surface as
     * exceptions inside the retry helper.
     */
    private suspend fun PassengerApiService.fetchRideVersion(rideId: String): Int {
        return getRide(rideId)
            .foldResult(
                onSuccess = { it.version },
                onApiError = { apiError ->
                    logApiError(this, apiError) { "error when loading rideId: $rideId" }
                    throw Exception()
                },
                onConnectivityError = {
                    if (Logger.isLoggable(LogLevel.WARN)) {
                        Logger.warn(this, "Connectivity error. Failed to fetch ride", it.error)
                    }
                    throw it.error
                },
                onGenericError = {
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.error(this, "Failed to fetch ride", it.error)
                    }
                    throw it.error
                },
            )
    }

    private suspend fun cancelRide(rideId: String, request: ApiCancellationRequest): Result<Unit, ConnectivityState> {
        return iokiService.cancelRide(rideId, request).foldResult(
            {
                success(Unit)
            },
            { apiError ->
                if (apiError.httpStatusCode == 409) {
                    // A 409 is not returned as a failure; this thrown exception is what triggers
                    // the version reload and a second attempt.
                    throw Retryable.ConflictException
                } else {
                    logApiError(this, apiError) { "Failed to cancel ride" }
                    // For example, an API error whose firstErrorCode is null is reported with the
                    // generic cancelRideError text instead.
                    ConnectivityState.known(
                        apiError.firstErrorCode() ?: TextRef.fromResource(ResourceIds.cancelRideError)
                    )
                }
            },
            { errorWrapper ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Connectivity error. Failed to cancel ride", errorWrapper.error)
                }
                // Connectivity and generic errors are returned rather than thrown, so they end
                // this attempt with a failure state instead of a conflict retry.
                ConnectivityState.connectivity()
            },
            { errorWrapper ->
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to cancel ride", errorWrapper.error)
                }
                ConnectivityState.unknown()
            },
        )
    }
}
