/*
 * Builds a rating request from the overall score, the per-criterion scores and an optional
 * comment, then submits it for the trip through ApiRetry.withRetry. Failure is mapped to an Error
 * result carrying the rating-submit-failed text.
 */
package rating

import api.ApiRetry
import app.api.PassengerApiService
import com.dormeria.lib.api.models.ApiRatingRequest
import app.resources3.ResourceIds
import text2.TextRef

internal class DefaultSubmitRatingAction(
    val apiService: PassengerApiService
) : SubmitRatingAction {

    override suspend fun submitRating(
        tripUuid: String,
        rating: Int,
        ratingCriteria: List<CriterionRating>,
        comment: String?
    ): SubmitRatingAction.SubmitRatingResult {
        // Arguments are positional: overall rating, then seven criterion scores, then the comment.
        // Reordering these lookups would send scores under the wrong criteria.
        val tripRatingRequest = ApiRatingRequest(
            rating,
            ratingCriteria.ratingFor(RatingCriterion.RIDE_RATING),
            ratingCriteria.ratingFor(RatingCriterion.WAITING_TIME_RATING),
            ratingCriteria.ratingFor(RatingCriterion.PUNCTUALITY_RATING),
            ratingCriteria.ratingFor(RatingCriterion.DRIVER_RATING),
            ratingCriteria.ratingFor(RatingCriterion.VEHICLE_RATING),
            ratingCriteria.ratingFor(RatingCriterion.SERVICE_RATING),
            ratingCriteria.ratingFor(RatingCriterion.VEHICLE_CLEANLINESS_RATING),
            comment
        )
        return submitRideWithRetry(tripUuid, tripRatingRequest)
    }

    /**
     * ApiRetry receives four lambdas: the prebuilt request, a refresh call for this trip's rating
     * request, a submit call that takes a request, and the Error fallback.
     */
    private suspend fun submitRideWithRetry(
        tripUuid: String,
        tripRatingRequest: ApiRatingRequest
    ): SubmitRatingAction.SubmitRatingResult = ApiRetry.withRetry(
        { tripRatingRequest },
        { apiService.refreshRatingRequest(tripUuid, tripRatingRequest) },
        { request -> apiService.submitRating(tripUuid, request) },
        { SubmitRatingAction.SubmitRatingResult.Error(TextRef.fromResource(ResourceIds.ratingSubmitFailed)) }
    )
}
