/*
 * Logs every value a flow emits, at debug or info level, from a coroutine launched in the caller's
 * scope; createLoggingStateFlow builds a MutableStateFlow and attaches this logging right away.
 */
package coroutine.utils

import app.logging.LogLevel
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

fun <T> createLoggingStateFlow(
    initialValue: T,
    scope: CoroutineScope,
    tag: Any
): MutableStateFlow<T> = MutableStateFlow(initialValue)
    .apply { enableLogging(scope, tag) }

fun <T> Flow<T>.enableLogging(
    scope: CoroutineScope,
    tag: Any,
    isDebug: Boolean = false,
    logDebug: (String) -> Unit = { if (Logger.isLoggable(LogLevel.DEBUG)) Logger.debug(tag, it) },
    logInfo: (String) -> Unit = { if (Logger.isLoggable(LogLevel.INFO)) Logger.info(tag, it) },
) {
    // The collector runs until the flow completes or the scope is cancelled; each default logger
    // checks Logger.isLoggable before writing.
    scope.launch {
        collect { state ->
            if (isDebug) {
                logDebug("State: $state")
            } else {
                logInfo("State: $state")
            }
        }
    }
}
