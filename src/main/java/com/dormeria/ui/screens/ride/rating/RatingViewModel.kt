/*
 * Contract for the rating screen's view model: the view observes bar, interaction, navigation and
 * error streams, and sends ratings, the comment, send and close back in.
 */
package com.dormeria.ui.screens.ride.rating

import com.dormeria.textref.TextRef
import io.reactivex.Observable

interface RatingViewModel {

  val ratings: Observable<List<RatingBarData>>
  val isInteractionEnabled: Observable<Boolean>
  val actionNavigate: Observable<Destination>
  val actionShowError: Observable<TextRef>

  fun updateRating(criteria: RatingCriteria, rating: Float)
  fun updateComment(comment: String)

  fun sendRating()
  fun close()

  /**
   * Each destination also carries whether a store review prompt should be shown.
   */
  sealed class Destination(val showPlayStoreReviewPrompt: Boolean) {
    class Back(showPlayStoreReviewPrompt: Boolean) : Destination(showPlayStoreReviewPrompt)
    class ReferralsPrompt(showPlayStoreReviewPrompt: Boolean) : Destination(showPlayStoreReviewPrompt)
  }
}
