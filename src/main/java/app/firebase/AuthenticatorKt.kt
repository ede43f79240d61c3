package app.firebase

/**
 * Runs [block] up to [times] times, retrying whenever it throws.
 * An exception from the last attempt propagates.
 */
internal suspend fun <T> retry(times: Int, block: suspend () -> T): T {
    // With times of one or less, block runs exactly once.
    repeat(times- 1) {
        try {
            return block()
        } catch (_: Exception) {}
    }
    return block()
}
