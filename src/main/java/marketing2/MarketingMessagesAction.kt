/*
 * Contract for exposing marketing message state: disabled, or enabled and either opted out or
 * opted in with the current messages.
 */
package marketing2

import kotlinx.coroutines.flow.Flow
import marketing3.MarketingMessage

interface MarketingMessagesAction {
    val state: Flow<State>

    sealed class State {
        data object Disabled : State()
        sealed class Enabled : State() {
            data object OptedOut : Enabled()
            data class OptedIn(val messages: Set<MarketingMessage>) :
                Enabled()
        }
    }
}
