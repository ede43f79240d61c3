/*
 * Declares the adapter contract over the Airship SDK and reads its configuration from Android
 * resources. AirshipConfiguration reads every value once, at construction, through the safe
 * Context helpers. Absent or empty resources become sentinel values. hasMissingValue then checks
 * for those sentinels in the key pair chosen by the production flag and in the notification
 * settings. The adapter implementation builds a configuration, returns an error when values are
 * missing, and only then starts the SDK.
 */
package com.dormeria.marketing

import android.content.Context
import com.dormeria.lib.marketing.R
import io.reactivex.Single

/**
 * Sentinel for absent strings. A configured string that literally equals this text is also treated
 * as missing.
 */
private const val STRING_NOT_PROVIDED = "NOT_PROVIDED"
private const val IDENTIFIER_NOT_PROVIDED = -1

const val TAG = "Marketing"

const val MARKETING_NOTIFICATION_CHANNEL_ID = "com.urbanairship.default"

/**
 * Wrapper around the Airship SDK.
 */
internal interface AirshipMarketingAdapter {

    /**
     * Initializes Airship.
     * @return [Single] containing if marketing is enabled
     */
    fun init(): Single<Boolean>

    fun setMarketingPushEnabled(enabled: Boolean)

    fun setMarketingUserName(name: String)
}

internal class AirshipConfiguration(context: Context) {

    /**
     * Falls back to false when the marketing_enabled resource is absent, so marketing stays off
     * unless it is turned on explicitly.
     */
    val enabled: Boolean = context.isMarketingSdkEnabled()

    val inProduction = context.getSafeBoolean(R.bool.marketing_in_production)
    val analyticsEnabled = context.getSafeBoolean(R.bool.marketing_analytics_enabled)

    val developmentKey = context.getSafeString(R.string.marketing_development_key, STRING_NOT_PROVIDED)
    val developmentSecret = context.getSafeString(R.string.marketing_development_secret, STRING_NOT_PROVIDED)
    val productionKey = context.getSafeString(R.string.marketing_production_key, STRING_NOT_PROVIDED)
    val productionSecret = context.getSafeString(R.string.marketing_production_secret, STRING_NOT_PROVIDED)

    val notificationChannelName = context.getSafeString(R.string.marketing_notification_channel_name, STRING_NOT_PROVIDED)
    val notificationIcon = context.getSafeIdentifier("marketing_notification_icon", "drawable", IDENTIFIER_NOT_PROVIDED)
    val notificationAccentColor = context.getSafeIdentifier("marketing_notification_color", "color", IDENTIFIER_NOT_PROVIDED)

    /**
     * Only the key and secret of the active environment are required. For example, when
     * inProduction is true, missing development values are ignored.
     */
    fun hasMissingValue(): Boolean = if (inProduction) {
        productionKey == STRING_NOT_PROVIDED || productionSecret == STRING_NOT_PROVIDED || hasMissingBaseValues()
    } else {
        developmentKey == STRING_NOT_PROVIDED || developmentSecret == STRING_NOT_PROVIDED || hasMissingBaseValues()
    }

    private fun hasMissingBaseValues(): Boolean {
        return notificationChannelName == STRING_NOT_PROVIDED ||
            notificationIcon == IDENTIFIER_NOT_PROVIDED ||
            notificationAccentColor == IDENTIFIER_NOT_PROVIDED
    }

    // Keeps secrets out of logs and exception messages while still showing missing values.
    private fun maskSecret(secret: String): String = if (secret == STRING_NOT_PROVIDED) secret else "****"

    /**
     * Keys are printed as they are. Secrets go through maskSecret, so a missing secret still shows
     * its sentinel, which helps explain a failed configuration check.
     */
    override fun toString(): String {
        return "AirshipConfiguration(" +
            "enabled=$enabled, " +
            "inProduction=$inProduction, " +
            "analyticsEnabled=$analyticsEnabled, " +
            "developmentKey='$developmentKey', " +
            "developmentSecret='${maskSecret(developmentSecret)}', " +
            "productionKey='$productionKey', " +
            "productionSecret='${maskSecret(productionSecret)}', " +
            "notificationChannelName='$notificationChannelName', " +
            "notificationIcon=$notificationIcon, " +
            "notificationAccentColor=$notificationAccentColor)"
    }
}
