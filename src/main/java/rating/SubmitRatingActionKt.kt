/*
 * Sends a rating request to the passenger API and maps each outcome to a SubmitRatingResult. A 409
 * response, whether an API error or intercepted, is thrown as Retryable.ConflictException rather
 * than returned. A second helper copies the ride's current version into a rating request.
 */
package rating

import app.api.PassengerApiService
import app.api.Retryable
import app.api.foldResult
import app.api.logApiError
import app.api.throwable
import app.logging.logError
import app.logging.logWarning
import app.resources3.ResourceIds
import com.dormeria.lib.api.models.ApiRatingRequest
import text2.TextRef

/**
 * Gives the rating of the first bar whose criteria matches, or null when no bar matches or its
 * rating is 0. For example, a matching bar rated 0 yields null.
 */
private fun List<RatingBarData>.findRatingValue(criteria: RatingCriteria): Int? =
    find { it.criteria == criteria }?.rating.nullIfZero()

private fun Int?.nullIfZero(): Int? =
    if (this == 0) null else this

internal suspend fun PassengerApiService.submitRating(
    rideId: String,
    apiRatingRequest: ApiRatingRequest
): SubmitRatingAction.SubmitRatingResult {
    // Connectivity and generic failures become Error with the network and bad-request messages.
    // Other API errors become Error with a null message, and other intercepted responses become
    // Interrupt.
    return rateRide(rideId, apiRatingRequest).foldResult(
        onSuccess = { SubmitRatingAction.SubmitRatingResult.Success },
        onApiError = {
            // HTTP 409 Conflict is signalled as retryable
            if (it.httpStatusCode == 409) throw Retryable.ConflictException
            logApiError(it) { "error on submitting rating" }
            SubmitRatingAction.SubmitRatingResult.Error(null)
        },
        onConnectivityError = { error ->
            logWarning(error.throwable)
            SubmitRatingAction.SubmitRatingResult.Error(
                TextRef.fromResource(ResourceIds.errorNetwork)
            )
        },
        onGenericError = { error ->
            logError(error.throwable)
            SubmitRatingAction.SubmitRatingResult.Error(
                TextRef.fromResource(ResourceIds.errorBadRequest)
            )
        },
        onIntercepted = {
            if (it.httpStatusCode == 409) throw Retryable.ConflictException
            logApiError(it) { "error on submitting rating" }
            SubmitRatingAction.SubmitRatingResult.Interrupt
        },
    )
}

/**
 * Every failure branch logs and returns the request unchanged. Only a successful ride lookup
 * replaces producedAtVersion with the ride's version.
 */
internal suspend fun PassengerApiService.refreshRatingRequest(
    rideId: String,
    apiRatingRequest: ApiRatingRequest
): ApiRatingRequest {
    return getRide(rideId).foldResult(
        onSuccess = { ride -> apiRatingRequest.copy(producedAtVersion = ride.version) },
        onApiError = {
            logApiError(it) { "error on loading ride" }
            apiRatingRequest
        },
        onConnectivityError = { error ->
            logWarning(error.throwable)
            apiRatingRequest
        },
        onGenericError = { error ->
            logError(error.throwable)
            apiRatingRequest
        },
        onIntercepted = {
            logApiError(it) { "error on loading ride" }
            apiRatingRequest
        }
    )
}
