package com.dormeria.marketing

import javax.inject.Qualifier

/**
 * Qualifier annotation for the marketing [com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver] instance.
 */
@Qualifier
annotation class MarketingMessagingReceiver
