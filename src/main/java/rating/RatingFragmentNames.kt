package rating

import android.app.Activity
import app.navigator.FragmentHost
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Optional

// The names the rating fragment uses for the review flow, the criteria adapter and navigation.

typealias InAppReviewViewModel = ReviewFlowViewModel

val InAppReviewViewModelFactory: ReviewViewModelFactory get() = ReviewViewModelFactory.INSTANCE

fun ReviewFlowViewModel.prepareReview(reviewInfo: Single<Optional<ReviewInfo>>) = prepareReviewFlow(reviewInfo)

fun ReviewFlowViewModel.launchReview(reviewManager: ReviewManager, activity: Activity): Completable =
    launchReviewFlow2(reviewManager, activity)

typealias RatingCriteriaAdapter = RatingsAdapter

fun RatingsAdapter.setData(data: List<RatingBarData>) = submitRatings(data)

/** Whether the Play Store review is to be asked for. */
fun ShowPlayStoreRating.shouldRequestReview(): Boolean = shouldShow

internal fun FragmentHost.goBack() = navigateUp()
