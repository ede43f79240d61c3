package app.drawer

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.ui.productselection.ProductListProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import result.orNull

/**
 * The selected product's avatar; a product without one falls back to the provider's avatar
 * (null when the bootstrap cannot be loaded).
 */
class DefaultGetLogoForProductAction(
    private val getSelectedProductAction: ProductListProvider,
    private val bootstrapRepository: BootstrapSource,
) : GetLogoForProductAction {

    override fun invoke(): Flow<Logo?> = getSelectedProductAction.products
        .mapNotNull { it.orNull() }
        .map { product -> (product.avatar ?: bootstrapRepository.bootstrapOrNull()?.provider?.avatar)?.let(::Logo) }
}
