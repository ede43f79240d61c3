package app.logging

/** Kotlin form that logs a throwable with a lazily built message, tagged with the caller. */
fun <T : Any> T.logError(throwable: Throwable, message: () -> String) = Logger.e(this, throwable, message)
