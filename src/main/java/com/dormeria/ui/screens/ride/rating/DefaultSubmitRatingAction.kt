/*
 * Turns a user's per-criterion ride ratings and optional comment into one rating request, submits
 * it for a ride, and reports the outcome as a SubmitRatingAction.Result. invoke picks each
 * criterion's value out of the rating bar list and builds the request. Meanwhile it checks the two
 * referral conditions concurrently. submitRideWithRetry then sends the request through
 * Retryable.retryOnConflict and maps the response to success, interruption, or an error with an
 * optional user message. The referral flag is computed before submission and attached to every
 * result except an interruption.
 */
package com.dormeria.ui.screens.ride.rating

import com.dormeria.api.models.ApiRatingRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Retryable
import com.dormeria.api.service.map
import com.dormeria.feature.user.referrals.actions.HasShownReferralPromptAction
import com.dormeria.feature.user.referrals.actions.ReferralsEnabledAction
import com.dormeria.ui.screens.ride.status.actions.fetchRideVersion
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

/**
 * iokiService serves both the rating submission and the ride version refetch used on retry.
 */
class DefaultSubmitRatingAction(
    val iokiService: IokiService,
    val hasShownReferralPromptAction: HasShownReferralPromptAction,
    val referralsEnabledAction: ReferralsEnabledAction
) : SubmitRatingAction {

    override suspend fun invoke(
        rideId: String,
        rideVersion: Int,
        ratings: List<RatingBarData>,
        comment: String?
    ): SubmitRatingAction.Result {
        // find takes the first entry for the criterion, so later duplicates are ignored; when none
        // matches, the null still reaches zeroToNull because .let is not null-safe.
        val rideRating = ratings
            .find { it.criteria == RatingCriteria.RIDE_RATING }
            ?.rating
            .let { zeroToNull(it) }

        val waitingTimeRating = ratings
            .find { it.criteria == RatingCriteria.WAITING_TIME_RATING }
            ?.rating
            .let { zeroToNull(it) }

        val punctualityRating = ratings
            .find { it.criteria == RatingCriteria.PUNCTUALITY_RATING }
            ?.rating
            .let { zeroToNull(it) }

        val driverRating = ratings
            .find { it.criteria == RatingCriteria.DRIVER_RATING }
            ?.rating
            .let { zeroToNull(it) }
        val vehicleRating = ratings
            .find { it.criteria == RatingCriteria.VEHICLE_RATING }
            ?.rating
            .let { zeroToNull(it) }
        val serviceRating = ratings
            .find { it.criteria == RatingCriteria.SERVICE_RATING }
            ?.rating
            .let { zeroToNull(it) }

        // The caller's rideVersion is only the starting value; a retry replaces it via copy.
        val rating = ApiRatingRequest(
            rideVersion = rideVersion,
            rating = rideRating,
            waitingTimeRating = waitingTimeRating,
            punctualityRating = punctualityRating,
            driverRating = driverRating,
            vehicleRating = vehicleRating,
            serviceRating = serviceRating,
            comment = comment
        )

        // coroutineScope returns only after both async checks finish, and an exception from either
        // cancels the other and is rethrown from invoke.
        return coroutineScope {
            val referralEnabled = async { referralsEnabledAction() }
            val promptWasNotShown = async { hasShownReferralPromptAction().not() }
            // Because && short-circuits, promptWasNotShown is not awaited when referrals are
            // disabled, though it still runs to completion inside the scope.
            submitRideWithRetry(
                rideId,
                rating,
                showReferralPrompt = referralEnabled.await() && promptWasNotShown.await()
            )
        }
    }

    /**
     * startWith sends the request unchanged. retryWith fetches the ride's current version and
     * copies it in, so attempts differ only in rideVersion. Intercepted API errors yield Interrupt
     * without the referral flag, while success and every other error carry it.
     */
    private suspend fun submitRideWithRetry(
        rideId: String,
        ratingRequest: ApiRatingRequest,
        showReferralPrompt: Boolean
    ): SubmitRatingAction.Result = Retryable.retryOnConflict(
        startWith = {
            Single.just(ratingRequest)
        },
        retryWith = {
            iokiService.fetchRideVersion(rideId)
                .map { ratingRequest.copy(rideVersion = it) }
        },
        perform = {
            iokiService.submitRating(rideId, it)
        }
    ).await().map(
        onSuccess = {
            SubmitRatingAction.Result.Success(showReferralPrompt)
        },
        onApiError = {
            logApiError(it, lazyMessage = { "error on submitting rating" })
            if (it.intercepted) SubmitRatingAction.Result.Interrupt
            else SubmitRatingAction.Result.Error(
                message = null,
                showReferralPrompt = showReferralPrompt
            )
        },
        onConnectivityError = {
            logWarn(it.error)
            SubmitRatingAction.Result.Error(
                message = TextRef.stringRes(R.string.common_no_connection),
                showReferralPrompt = showReferralPrompt
            )
        },
        onGenericError = {
            logError(it.error)
            SubmitRatingAction.Result.Error(
                message = TextRef.stringRes(R.string.common_error_generic),
                showReferralPrompt = showReferralPrompt
            )
        }
    )
}
