package app.loading

import app.bootstrap.BootstrapSource

/**
 * A failed bootstrap fetch yields false rather than an error, so the priming shows only when items
 * exist.
 */
class DefaultShouldShowFailedPaymentsPrimingAction(
    private val bootstrapRepo: BootstrapSource,
) : SuspendLoader {

    /**
     * Returns true if there is at least one item in the bootstrap. Returns false otherwise, or the bootstrap could not
     * be fetched.
     */
    override suspend fun load(): Boolean = when (val bootstrapResult = bootstrapRepo.fetchBootstrap()) {
        is BootstrapSource.BootstrapResult.Failure -> false
        is BootstrapSource.BootstrapResult.Success -> bootstrapResult.bootstrap.ridesWithFailedPayments.isNotEmpty()
        else -> false
    }
}
