/*
 * States of the rating screen, where Initialising carries no data and Rating and Submitting both
 * hold ratings and an optional comment.
 */
package rating

sealed class RatingState2 {
    data object Initialising : RatingState2()
    data class Rating(
        override val ratings: List<RatingBarData>,
        val comment: String? = null,
    ) : RatingState2(), Ratings

    data class Submitting(
        override val ratings: List<RatingBarData>,
        val comment: String?,
    ) : RatingState2(), Ratings

    /**
     * Lets code read the ratings from either Rating or Submitting without checking which of the
     * two it has.
     */
    interface Ratings {
        val ratings: List<RatingBarData>
    }
}
