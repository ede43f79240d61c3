/*
 * Loads the provider's offered credit packages from bootstrap data.
 */
package payment.credits

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.util.result.Result
import app.util.result.asSuccess
import com.dormeria.lib.api.models.ApiOfferedCreditPackage
import connectivity.ConnectivityState

class DefaultLoadCreditPackagesAction(
    private val bootstrapRepository: BootstrapSource,
) : LoadCreditPackagesAction {

    override suspend fun loadCreditPackages(): Result<List<ApiOfferedCreditPackage>, ConnectivityState> {
        // Without bootstrap data the result is a connectivity failure.
        val bootstrap = bootstrapOrNull(bootstrapRepository) ?: return ConnectivityState.failure()

        // Missing credit options or a missing package list give a successful empty list, not a
        // failure.
        return (
            bootstrap.provider
                .creditOptions
                ?.creditPackages
                ?: emptyList()
            ).asSuccess()
    }
}
