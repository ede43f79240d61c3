/*
 * Throwable that signals a retryable failure, optionally carrying a connectivity state.
 */
package coroutine.utils

import connectivity.ConnectivityState

data class DelayedRetryException(val customError: ConnectivityState? = null) : Throwable()
