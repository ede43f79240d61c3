package logging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [coroutine.utils.createLoggingStateFlow] under the package name its Kotlin callers import: a
 * state flow that logs each new value under [tag] while [scope] is active.
 */
fun <T> createLoggingStateFlow(
    initialValue: T,
    scope: CoroutineScope,
    tag: Any
): MutableStateFlow<T> = coroutine.utils.createLoggingStateFlow(initialValue, scope, tag)
