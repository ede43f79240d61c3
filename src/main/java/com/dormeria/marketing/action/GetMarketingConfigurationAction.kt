/*
 * Contract that reads the marketing setup: whether the SDK is enabled, plus per-user data that may
 * be null.
 */
package com.dormeria.marketing.action

import io.reactivex.Single

interface GetMarketingConfigurationAction {
    operator fun invoke(): Single<Configuration>

    data class Configuration(
        val sdkEnabled: Boolean,
        val data: Data?
    )

    data class Data(
        val airshipNamedUserId: String?,
        val userAllowed: Boolean,
        val featureEnabled: Boolean
    )
}
