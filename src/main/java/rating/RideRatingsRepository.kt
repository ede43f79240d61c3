/*
 * Contract for loading a ride's rating bars, which returns either the bars or an error whose
 * message may be null.
 */
package rating

import text2.TextRef

interface RideRatingsRepository {

    suspend fun loadRatings(rideId: String): RatingsResult

    sealed class RatingsResult {
        data class Success(val ratings: List<RatingBarData>) : RatingsResult()

        data class Error(val errorMessage: TextRef?) : RatingsResult()
    }
}
