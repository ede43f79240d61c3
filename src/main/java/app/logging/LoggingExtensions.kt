package app.logging

/**
 * Kotlin forms of the LogUtils helpers: Kotlin callers log from their own object with
 * `logWarning(throwable)` / `logError(throwable)`, or name the tag object first.
 */
fun <T : Any> T.logWarning(throwable: Throwable) = LogUtils.logWarning(this, throwable)

fun <T : Any> T.logError(throwable: Throwable) = LogUtils.logError(this, throwable)

@JvmName("logWarningFor")
fun logWarning(tag: Any, throwable: Throwable) = LogUtils.logWarning(tag, throwable)

@JvmName("logErrorFor")
fun logError(tag: Any, throwable: Throwable) = LogUtils.logError(tag, throwable)
