/*
 * Emits a one-second countdown as a cold flow, ending with Finished.
 */
package app.auth

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultCountdownAction : CountdownAction {

    override fun countdown(seconds: Int): Flow<CountdownAction.CountdownEvent> = flow {
        // Ticks are only emitted for countdowns longer than one second
        if (seconds > 1) {
            repeat(seconds) { second ->
                emit(CountdownAction.CountdownEvent.Tick(seconds - second))
                delay(TimeUnit.SECONDS.toMillis(1))
            }
        }
        emit(CountdownAction.CountdownEvent.Finished)
    }
}
