package com.dormeria.marketing

import com.google.firebase.messaging.RemoteMessage

/**
 * The Marketing is just a wrapper around Airship.
 */
interface MarketingManager {

    /**
     * This function is called whenever the user did start the app.
     */
    fun onAppStart()

    /**
     * This function is called whenever the user sign in.
     */
    fun onUserLogin()

    /**
     * This function is called whenever the user has enabled the receiving of marketing notifications.
     */
    fun onUserEnabled()

    /**
     * This function is called whenever the user has disabled the receiving of marketing notifications.
     */
    fun onUserDisabled()

    /**
     * This function is called whenever a message from firebase cloud messaging has been received.
     */
    fun onMessageReceived(message: RemoteMessage)

    /**
     * This function is called whenever a new firebase cloud messaging token has been received.
     */
    fun onNewToken()
}
