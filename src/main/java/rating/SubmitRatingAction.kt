/*
 * Contract for submitting a ride's ratings and optional comment for a given ride version. It
 * reports success, an error with an optional message, or an interruption.
 */
package rating

import text2.TextRef

interface SubmitRatingAction {
    sealed class SubmitRatingResult {
        data object Success : SubmitRatingResult()
        data class Error(val errorMessage: TextRef?) : SubmitRatingResult()
        data object Interrupt : SubmitRatingResult()
    }

    suspend fun submitRating(
        rideId: String,
        producedAtVersion: Int,
        ratings: List<RatingBarData>,
        comment: String?,
    ): SubmitRatingResult
}
