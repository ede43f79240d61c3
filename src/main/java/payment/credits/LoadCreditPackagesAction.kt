package payment.credits

import app.util.result.Result
import com.dormeria.lib.api.models.ApiOfferedCreditPackage
import connectivity.ConnectivityState

/** The service-credit packages the provider offers (bootstrap). */
interface LoadCreditPackagesAction {
    suspend fun loadCreditPackages(): Result<List<ApiOfferedCreditPackage>, ConnectivityState>
}
