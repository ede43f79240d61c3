/*
 * Initializes the adapter and, on success, sets the marketing user name and enables marketing
 * push. Both a false init result and any error map to Result.Failure, so the returned Single never
 * errors.
 */
package com.dormeria.marketing.action

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.marketing.AirshipMarketingAdapter
import com.dormeria.marketing.action.InitializeMarketingAction.Result

import io.reactivex.Single

internal class DefaultInitializeMarketingAction(
    private val airshipMarketingAdapter: AirshipMarketingAdapter
) : InitializeMarketingAction {
    override fun invoke(marketingUserName: String?): Single<Result> {
        // A null name is only logged; initialization still proceeds and stores null as the user
        // name.
        if (marketingUserName == null && Logger.isLoggable(Severity.ERROR)) {
            Logger.logError(
                this,
                "Marketing: Enable marketing while namedUser is 'null'." +
                    "Our backend has an issue.. inform them!",
                null
            )
        }

        // init emits whether the SDK started; the setters run only after a true result.
        return airshipMarketingAdapter.init()
            .map { successfulInitialized ->
                if (successfulInitialized) {
                    // The user name is set before push is enabled; a throw from either setter
                    // skips the rest and is caught below as Failure.
                    airshipMarketingAdapter.setMarketingUserName(userName = marketingUserName)
                    airshipMarketingAdapter.setMarketingPushEnabled(marketingFeatureEnabled = true)
                    Result.Success
                } else {
                    // A false init leaves the user name and push setting untouched.
                    Result.Failure
                }
            }
            .onErrorReturn { error ->
                if (Logger.isLoggable(Severity.ERROR)) {
                    // Catches errors from init and from the setters inside map alike.
                    Logger.logError(this, "Can not initialize marketing! Configuration error?", error)
                }
                Result.Failure
            }
    }
}
