package app.deeplink

/**
 * Thrown when a required query parameter is missing from an app link.
 */
internal class MissingParameterException(
    val parameterName: String,
    cause: Throwable? = null,
) : Exception(cause)
