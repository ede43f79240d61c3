/*
 * Starts the Airship SDK and then forwards push and named-user settings to it. init returns at
 * once when the SDK is already flying or marketing is disabled. It fails with
 * MarketingConfigurationMissingValuesException when required resources are absent. Otherwise it
 * builds AirshipConfigOptions from AirshipConfiguration and emits true when the takeOff ready
 * callback runs. Both setters throw IllegalAccessException unless the marketing flag is on and the
 * SDK is flying, so init must be called and completed first.
 */
package com.dormeria.marketing

import android.app.Application
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import io.reactivex.Single

internal class DefaultAirshipMarketingAdapter(private val application: Application) : AirshipMarketingAdapter {

    override fun init(): Single<Boolean> {

        // A repeated init returns true without reading the configuration again.
        if (UAirship.isFlying()) {
            if (Logger.isLoggable(Severity.INFO)) {
                Logger.logInfo(TAG, "Marketing is already enabled. Skipping initialisation")
            }
            return Single.just(true)
        }

        val airshipConfiguration = AirshipConfiguration(application)

        // A disabled SDK is a normal outcome and is emitted as false, not as an error.
        if (!airshipConfiguration.enabled) {
            if (Logger.isLoggable(Severity.INFO)) {
                Logger.logInfo(TAG, "Marketing is disabled. Skipping initialisation")
            }
            return Single.just(false)
        }

        // Delivered as an error Single rather than thrown, so subscribers receive it in onError.
        if (airshipConfiguration.enabled && airshipConfiguration.hasMissingValue()) return Single.error(MarketingConfigurationMissingValuesException(airshipConfiguration))

        if (Logger.isLoggable(Severity.INFO)) {
            Logger.logInfo(TAG, "Initialize marketing with config $airshipConfiguration")
        }

        // Both key pairs are always set, including sentinel values for the inactive environment.
        val airshipConfigOptions = AirshipConfigOptions.Builder()
            .setDevelopmentAppKey(airshipConfiguration.developmentKey)
            .setDevelopmentAppSecret(airshipConfiguration.developmentSecret)
            .setProductionAppKey(airshipConfiguration.productionKey)
            .setProductionAppSecret(airshipConfiguration.productionSecret)
            .setInProduction(airshipConfiguration.inProduction)

            // Notification Configurations
            .setNotificationIcon(airshipConfiguration.notificationIcon)
            .setNotificationAccentColor(airshipConfiguration.notificationAccentColor)
            .setNotificationChannel(airshipConfiguration.notificationChannelName)

            .setAnalyticsEnabled(airshipConfiguration.analyticsEnabled)
            .setSite("EU")
            .setUrlAllowList(arrayOf("*"))
            .build()

        // takeOff runs only when the returned Single is subscribed, and the result is emitted on
        // whatever thread runs the ready callback.
        return Single.create { emitter ->
            UAirship.takeOff(application, airshipConfigOptions) {
                // Skips emitting when the subscriber has already disposed.
                if (!emitter.isDisposed) emitter.onSuccess(true)
            }
        }
    }

    override fun setMarketingPushEnabled(enabled: Boolean) {
        // The marketing flag is read again from resources on every call rather than cached from
        // init.
        if ((application.isMarketingSdkEnabled() && UAirship.isFlying()).not()) {
            throw IllegalAccessException("Calling 'setMarketingPushEnabled' when Airship is disabled and/or Airship is not initialized yet. " +
                    "Please make sure it is enabled and you call MarketingManager#init first!")
        }

        if (Logger.isLoggable(Severity.INFO)) {
            Logger.logInfo(TAG, "Change push state to $enabled")
        }
        UAirship.shared().pushManager.isUserNotificationsEnabled = enabled
    }

    override fun setMarketingUserName(name: String) {
        if ((application.isMarketingSdkEnabled() && UAirship.isFlying()).not()) {
            throw IllegalAccessException("Calling 'setMarketingUserName' when Airship is disabled and/or Airship is not initialized yet. " +
                    "Please make sure it is enabled and you call MarketingManager#init first!")
        }

        if (Logger.isLoggable(Severity.INFO)) {
            Logger.logInfo(TAG, "Set named user to $name")
        }
        UAirship.shared().namedUser.setId(name)
    }
}
