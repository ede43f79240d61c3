package app.drawer

import marketing2.MarketingMessagesAction

/**
 * Which drawer items the user's data enables (the selectors of MainScreenViewModelImpl read them):
 * [navigationState] the message center (shown unless marketing is disabled, dotted for unread
 * messages), [isOffline] the payments item, [showsProgress] promos, [showsContent] the user's
 * tickets, [canRetry] support, [showsConfirmation] referrals.
 */
data class FeatureList(
    val navigationState: MarketingMessagesAction.State,
    @get:JvmName("getIsOffline") val isOffline: Boolean,
    val showsProgress: Boolean,
    val showsContent: Boolean,
    val canRetry: Boolean,
    val showsConfirmation: Boolean,
)
