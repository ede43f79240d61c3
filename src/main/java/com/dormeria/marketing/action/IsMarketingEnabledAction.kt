/*
 * Contract that answers once, as a Boolean, whether marketing is enabled.
 */
package com.dormeria.marketing.action

import io.reactivex.Single

interface IsMarketingEnabledAction {
    operator fun invoke(): Single<Boolean>
}
