/*
 * Lists what the rating screen is told to do: show the bars with an optional comment, close, show
 * an error, or send a tracking event.
 */
package rating

import text2.TextRef

internal sealed class RatingState {

    class ShowRatings(
        val ratings: List<RatingBarData>,
        val comment: String?
    ) : RatingState()

    data class Close(val showPlayStoreReview: ShowPlayStoreRating) : RatingState()

    data class ShowError(val errorMessage: TextRef) : RatingState()

    data class SendTrackEvent(val criteria: RatingCriteria, val rating: Int) : RatingState()
}
