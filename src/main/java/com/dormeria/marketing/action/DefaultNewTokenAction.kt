/*
 * Hands a refreshed Firebase push token to Airship's Firebase integration, using the application
 * given at construction.
 */
package com.dormeria.marketing.action

import android.app.Application

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

internal class DefaultNewTokenAction(
    private val application: Application
) : NewTokenAction {

    override fun invoke() {
        // The info message is built only when that severity is enabled.
        if (Logger.isLoggable(Severity.INFO)) {
            Logger.logInfo("Marketing", "Receive and process new token")
        }

        AirshipFirebaseIntegration.processNewToken(application)
    }
}
