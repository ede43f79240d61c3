package com.dormeria.marketing

import com.google.firebase.messaging.RemoteMessage
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver

/**
 * Forwards FCM callbacks to MarketingManager. The new token string itself is dropped; only the
 * fact that the token changed is passed on.
 */
class MarketingFirebaseMessagingService(private val marketingManager: MarketingManager) : FcmMessagingReceiver {

    override fun onNewToken(token: String) {
        marketingManager.onNewToken()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        marketingManager.onMessageReceived(message)
    }
}
