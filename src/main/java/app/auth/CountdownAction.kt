package app.auth

import kotlinx.coroutines.flow.Flow

/** Counts down a number of seconds: a Tick for each second left, then Finished. */
interface CountdownAction {
    fun countdown(seconds: Int): Flow<CountdownEvent>

    operator fun invoke(seconds: Int): Flow<CountdownEvent> = countdown(seconds)

    sealed class CountdownEvent {
        /** value is the number of seconds left. */
        data class Tick(val value: Int) : CountdownEvent()

        data object Finished : CountdownEvent()
    }
}
