/*
 * Contract that handles a single incoming Firebase remote message.
 */
package com.dormeria.marketing.action

import com.google.firebase.messaging.RemoteMessage

interface MessageReceivedAction {
    operator fun invoke(message: RemoteMessage)
}
