/*
 * Looks up the avatar for one product id, loading bootstrap data and the full product list in
 * parallel. The matching product's avatar wins; otherwise the bootstrap provider's avatar is used.
 * Any failure except cancellation is logged and turns into null.
 */
package com.dormeria.ui.screens.main.actions

import com.dormeria.api.models.ApiAvatar
import com.dormeria.lib.logger.logError
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.plugins.bootstrap.BootstrapRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DefaultGetLogoForProductAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    private val getAllProductsAction: GetAllProductsAction
) : GetLogoForProductAction {

    override suspend fun invoke(productId: String): ApiAvatar? {
        return try {
            // coroutineScope returns only after both async children finish, so a failing bootstrap
            // load fails the whole call even when the product avatar was found.
            coroutineScope {
                val defaultLogo = async {
                    bootstrapRepository.invokeForNetwork()
                }
                val productLogo = async {
                    getAllProductsAction.invoke()
                }

                when (val result = productLogo.await()) {
                    GetAllProductsAction.Result.Error -> null
                    is GetAllProductsAction.Result.Success -> result
                        .products
                        .firstOrNull { it.id == productId }
                }?.avatar ?: defaultLogo.await().provider.avatar
            }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            logError(exception)
            null
        }
    }
}
