package app.logging

/** Kotlin form that logs a throwable with a lazily built message, tagged with the caller. */
fun <T : Any> T.logError(throwable: Throwable, message: () -> String) = Logger.e(this, throwable, message)

/** Kotlin forms that log a lazily built message without a throwable, tagged with the caller. */
fun <T : Any> T.logWarning(message: () -> String) = Logger.logWarning(this, message)

fun <T : Any> T.logError(message: () -> String) = Logger.logError(this, message)
