/*
 * Resets the marketing SDK settings on teardown by clearing the user id, then turning opt-in and
 * debug mode off.
 */
package marketing2

import app.loader.SdkSettings

internal class DefaultDeinitializeMarketingAction(
    private val marketingAdapter: SdkSettings
) : MarketingSyncAction {

    override suspend fun run() {
        marketingAdapter.setUserId(null)
        marketingAdapter.setOptIn(false)
        marketingAdapter.setDebugMode(false)
    }
}
