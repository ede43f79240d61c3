package app.logging

/**
 * How Kotlin callers log a failed API call from their own object: a connectivity failure can pass
 * on a retry and is logged as a warning, any other failure as an error.
 */
fun <T : Any> T.logRecoverableApiFailure(throwable: Throwable) = LogUtils.logWarning(this, throwable)

fun <T : Any> T.logFatalApiFailure(throwable: Throwable) = LogUtils.logError(this, throwable)
