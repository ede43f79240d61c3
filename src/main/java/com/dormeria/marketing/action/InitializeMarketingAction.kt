/*
 * Contract that starts marketing for a user name that may be null, answering only Success or
 * Failure.
 */
package com.dormeria.marketing.action

import io.reactivex.Single

interface InitializeMarketingAction {
    operator fun invoke(marketingUserName: String?): Single<Result>

    sealed class Result {
        object Success : Result()
        object Failure : Result()
    }
}
