/*
 * Publishes strings as a marketing status source through a shared flow that replays one value.
 */
package marketing

import app.loader.SdkListener as AppModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

class DefaultMessageCenterStreamer: MarketingStatusSource {
    private val actions = MutableSharedFlow<String>(replay = 1)
    /**
     * Clears the replay cache as each value reaches a collector, so a later collector does not
     * replay a value already delivered.
     */
    private val events = actions.onEach { actions.resetReplayCache() }


    override fun getStatusFlow(): Flow<String>
        = events
    val listener: AppModule = object : AppModule { }

}
