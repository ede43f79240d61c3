package marketing2

import app.loader.SdkSettings

internal class DefaultInitializeMarketingAction(
    private val marketingAdapter: SdkSettings
) : NamedUserIdUpdater {

    /**
     * Opt-in and debug mode are switched on even when userId is null.
     */
    override suspend fun updateNamedUserId(userId: String?) {
        marketingAdapter.setUserId(userId)
        marketingAdapter.setOptIn(true)
        marketingAdapter.setDebugMode(true)
    }
}
