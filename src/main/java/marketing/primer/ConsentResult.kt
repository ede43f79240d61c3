package marketing.primer

/**
 * Error keeps in origin the result that was being processed when it failed.
 */
internal sealed class ConsentResult {
    /** Consent is declined */
    data object Decline : ConsentResult()

    /** Consent is granted */
    data object Grant : ConsentResult()

    /** The processing is done */
    data object Done : ConsentResult()

    /** An error occurred during processing */
    data class Error(val origin: ConsentResult) : ConsentResult()
}
