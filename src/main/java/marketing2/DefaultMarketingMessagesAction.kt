/*
 * Turns the marketing manager's status into a stream of message states, switching source whenever
 * the status changes.
 */
package marketing2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import marketing.MarketingManager
import app.services.FeatureSet as InboxMarketingMessagesStream

class DefaultMarketingMessagesAction(
    inboxMarketingMessagesStreamAction: InboxMarketingMessagesStream,
    marketingManager: MarketingManager
) : MarketingMessagesAction {

    /**
     * distinctUntilChanged keeps a repeated status from restarting the inner flow, and
     * flatMapLatest cancels the previous inner flow when a new status arrives.
     */
    override val state: Flow<MarketingMessagesAction.State> =
        marketingManager.status.distinctUntilChanged().flatMapLatest { status ->
            when (status) {
                MarketingManager.MarketingStatus.SDK_DISABLED ->
                    flowOf(MarketingMessagesAction.State.Disabled)
                // Only this branch stays live, emitting a fresh OptedIn for each set that features
                // produces.
                MarketingManager.MarketingStatus.USER_ENABLED ->
                    inboxMarketingMessagesStreamAction.features
                        .map(MarketingMessagesAction.State.Enabled::OptedIn)
                MarketingManager.MarketingStatus.USER_DISABLED ->
                    flowOf(MarketingMessagesAction.State.Enabled.OptedOut)
            }
        }
}
