/*
 * Events a rating screen emits once: show an error message, close the screen, or track one
 * criterion's score.
 */
package rating

import text2.TextRef

sealed class RatingEvent2 {
    data class ShowError(val errorMessage: TextRef) : RatingEvent2()
    data class CloseScreen(val showPlayStoreRating: ShowPlayStoreRating) : RatingEvent2()
    data class SendTrackEvent(val criteria: RatingCriteria, val rating: Int) : RatingEvent2()
}
