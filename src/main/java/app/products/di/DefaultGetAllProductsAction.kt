/*
 * Provides products by fetching the bootstrap data on each call and returning its products list.
 * Any bootstrap failure is returned as a connectivity failure result, not thrown.
 */
package app.products.di

import app.bootstrap.BootstrapSource
import connectivity.ConnectivityState
import app.util.result.Result
import app.util.result.success
import com.dormeria.lib.api.models.ApiProduct

internal class DefaultGetAllProductsAction(
    private val bootstrapRepository: BootstrapSource
) : ProductsRepository {

    override suspend fun fetchProducts(): Result<List<ApiProduct>, ConnectivityState> {
        return when (val fetchBootstrapResult = bootstrapRepository.fetchBootstrap()) {
            is BootstrapSource.BootstrapResult.Success -> success(fetchBootstrapResult.bootstrap.products)
            is BootstrapSource.BootstrapResult.Failure -> ConnectivityState.failure()
        }
    }
}
