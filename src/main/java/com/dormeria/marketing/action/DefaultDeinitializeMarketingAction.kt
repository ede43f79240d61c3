/*
 * Clears the marketing user name and turns marketing push off through the adapter, turning any
 * failure into a logged, successful completion.
 */
package com.dormeria.marketing.action

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.marketing.AirshipMarketingAdapter

import io.reactivex.Completable

internal class DefaultDeinitializeMarketingAction(
    private val airshipMarketingAdapter: AirshipMarketingAdapter
) : DeinitializeMarketingAction {
    /**
     * Nothing runs until subscription; because errors are swallowed afterwards, callers always see
     * completion even if the adapter throws.
     */
    override fun invoke(): Completable = Completable
        .fromRunnable {
            // The user name is cleared first, then push is disabled; if the first call throws, the
            // second is skipped.
            airshipMarketingAdapter.setMarketingUserName(userName = null)
            airshipMarketingAdapter.setMarketingPushEnabled(marketingFeatureEnabled = false)
        }
        .doOnError {
            if (Logger.isLoggable(Severity.ERROR)) {
                Logger.logError(this, "Can not deinitialize Marketing.. Crash from the SDK?!", null)
            }
        }
        .onErrorComplete()
}
