/*
 * Fetches a Play in-app review handle once and later launches the review flow with it, logging
 * failures and turning them into plain completion. prepare subscribes on the given scheduler and
 * stores the result in cachedReviewInfo, which show reads when its Completable is subscribed. show
 * can launch only after prepare's Single has delivered; before that it completes without doing
 * anything.
 */
package com.dormeria.ui.screens.ride.rating

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.ui.screens.AutoDisposingViewModel
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional

class PlayStoreReviewViewModel(
    private val scheduler: Scheduler,
) : AutoDisposingViewModel() {
    /**
     * Written by prepare's subscriber and read by show; null means the info is not loaded yet or
     * the request failed.
     */
    private var cachedReviewInfo: ReviewInfo? = null

    fun prepare(reviewInfo: Single<Optional<ReviewInfo>>) {
        // Once info is cached, further calls do nothing; after a failure the field stays null, so
        // calling again retries.
        if (cachedReviewInfo != null) return
        if (Logger.isLoggable(Severity.INFO)) Logger.logInfo(this, "Preparing review flow")
        disposables += reviewInfo
            .subscribeOn(scheduler)
            .doOnError { if (Logger.isLoggable(Severity.ERROR)) Logger.logError(this, "Failed to request review flow", it) }
            .onErrorReturnItem(Absent)
            .subscribe { (info) -> cachedReviewInfo = info }
    }

    fun show(
        reviewManager: ReviewManager,
        activity: Activity,
    ): Completable = Completable.defer {
        when (val reviewInfo = cachedReviewInfo) {
            null -> {
                if (Logger.isLoggable(Severity.WARN)) {
                    Logger.logWarn(this, "Can't launch review flow because there is no review info", null)
                }
                // With no info, the chain completes at once and callers carry on as if the flow
                // had run.
                Completable.complete()
            }
            else -> {
                if (Logger.isLoggable(Severity.INFO)) Logger.logInfo(this, "Launching review flow")
                reviewManager
                    .launchReviewFlowCompletable(activity, reviewInfo)
                    .subscribeOn(scheduler)
                    .doOnError { if (Logger.isLoggable(Severity.ERROR)) Logger.logError(this, "Failed to launch review flow", it) }
                    .onErrorComplete()
            }
        }
    }

    private fun ReviewManager.launchReviewFlowCompletable(
        activity: Activity,
        reviewInfo: ReviewInfo,
    ): Completable = Completable.create { emitter ->
        val task = launchReviewFlow(activity, reviewInfo)
        task.addOnSuccessListener { emitter.onComplete() }
        // tryOnError does not deliver an error once the emitter is disposed, so a late failure is
        // not passed to the global RxJava error handler.
        task.addOnFailureListener(emitter::tryOnError)
    }
}
