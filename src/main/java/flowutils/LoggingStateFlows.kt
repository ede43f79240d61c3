package flowutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [coroutine.utils.createLoggingStateFlow] under the package and parameter names its callers use
 * (app.ride.details.DefaultRideDetailsViewModel): a state flow starting at [defaultState] that logs
 * each value under [name] while [scope] is active.
 */
fun <T> createLoggingStateFlow(
    defaultState: T,
    scope: CoroutineScope,
    name: Any
): MutableStateFlow<T> = coroutine.utils.createLoggingStateFlow(defaultState, scope, name)
