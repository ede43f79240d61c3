/*
 * Lists the events the rating screen sends: comment edits, a rating for one criterion, closing,
 * and submission with its close or interrupted outcome.
 */
package rating

internal sealed class RatingEvent {

    class CommentChanged(val comment: String) : RatingEvent()

    data class Rating(
        val criteria: RatingCriteria,
        val rating: Int
    ) : RatingEvent()

    data object Close : RatingEvent()

    data object Submit : RatingEvent() {

        data class Close(val showPlayStoreReview: ShowPlayStoreRating) : RatingEvent()

        data object Interrupted : RatingEvent()
    }
}
