/*
 * Logs each incoming FCM message at info level and hands it to Airship's Firebase integration with
 * the Application context.
 */
package com.dormeria.marketing.action

import android.app.Application

import com.google.firebase.messaging.RemoteMessage
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class DefaultMessageReceivedAction(
    private val application: Application
) : MessageReceivedAction {
    /**
     * The log is written only when info level is loggable; processing by Airship happens
     * regardless.
     */
    override fun invoke(message: RemoteMessage) {
        if (Logger.isLoggable(Severity.INFO)) {
            Logger.logInfo("Marketing", "Receive and process message")
        }
        // Propagate the message to Airship
        AirshipFirebaseIntegration.processMessage(application, message)
    }
}
