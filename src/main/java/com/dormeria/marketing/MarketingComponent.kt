package com.dormeria.marketing

import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver
import com.dormeria.marketing.action.SetMarketingForUserAction

/**
 * Components of the Dagger dependency graph that need to be available outside of this
 * module.
 */
interface MarketingComponent {

    fun marketingManager(): MarketingManager

    /**
     * Qualified to keep this receiver apart from an unqualified FcmMessagingReceiver binding.
     */
    @MarketingMessagingReceiver
    fun marketingMessagingReceiver(): FcmMessagingReceiver

    fun setMarketingForUserAction(): SetMarketingForUserAction

    /**
     * Holds the singleton instance of the marketing component.
     */
    companion object {
        /**
         * Must be assigned before the first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MarketingComponent
    }
}
