/*
 * Builds the navigation drawer's initial data as a stream of Result values. Selected product,
 * feature flags, user name, imprint URL and logo are combined into InitialData, and the full
 * product list is loaded once in the background and awaited inside the combine. Bootstrap, product
 * and profile loads run inside delayedRetry with fibonacciDelays(5). Any error in the combined
 * stream is logged and turned into one connectivity result.
 */
package app.drawer

import app.bootstrap.BootstrapSource
import bootstrap.bootstrapOrNull
import com.dormeria.lib.api.models.ApiBootstrapResponse
import com.dormeria.lib.api.models.ApiProduct
import connectivity.ConnectivityState
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.logging.logError
import marketing2.MarketingMessagesAction
import optional.asNullable
import optional.toOptional
import app.feature.payments.PaymentItems
import app.products.di.ProductsRepository
import app.ui.productselection.ProductListProvider
import app.util.result.Result
import app.util.result.asSuccess
import result.orNull
import coroutine.utils.DelayedRetryException
import retry.delayedRetry
import retry.fibonacciDelays
import app.userprofile.UserProfileRepository
import userprofile.userProfileObservable
import java.util.Optional

class DefaultLoadNavigationDrawerInitialDataAction(
    private val getAllProductsAction: ProductsRepository,
    private val getSelectedProductAction: ProductListProvider,
    private val bootstrapRepository: BootstrapSource,
    private val userProfileRepository: UserProfileRepository,
    private val getPaymentMenuItemsAction: PaymentItems,
    private val streamMarketingMessagesAction: MarketingMessagesAction,
    private val getLogoForProductAction: GetLogoForProductAction,
) : LoadNavigationDrawerInitialDataAction {

    /**
     * combine emits nothing until each of the five flows has emitted once. coroutineScope returns
     * only after the async child finishes, so the flow is handed back once the product list has
     * loaded.
     */
    override suspend operator fun invoke(): Flow<Result<InitialData, ConnectivityState>> {
        return coroutineScope {
            // Products load in the background while the other flows are set up.
            val products = async { getAllProducts() }

            combine(
                getSelectedProduct(),
                getFeatures(),
                getUsersName(),
                getImprintUrl(),
                getLogoForProduct(),
            ) { selectedProduct, features, usersName, imprint, logo ->
                InitialData(usersName, features, selectedProduct, products.await(), imprint, logo.asNullable()).asSuccess()
            }
                .catch<Result<InitialData, ConnectivityState>> { throwable ->
                    logError(throwable)
                    // After this single connectivity value the flow completes, so later upstream
                    // updates are no longer delivered.
                    emit(ConnectivityState.connectivity())
                }
        }
    }

    /**
     * hasPaymentMenuItems is called once, when this method runs, so flowOf emits a fixed value.
     * Offline support needs both the config flag and at least one payment menu item. Bootstrap and
     * selected product are fetched here through their own flows, separate from those used in
     * invoke.
     */
    private suspend fun getFeatures(): Flow<FeatureList> {
        val bootstrapFlow = getBootstrapFlow()
        val selectedProductFlow = getSelectedProduct()
        val messagesFlow = streamMarketingMessagesAction.invoke()
        val hasPaymentMenuItemsFlow = flowOf(hasPaymentMenuItems())

        return combine(
            bootstrapFlow,
            selectedProductFlow,
            messagesFlow,
            hasPaymentMenuItemsFlow,
        ) { bootstrap, selectedProduct, messagesList, hasPaymentMenuItems ->

            FeatureList(
                messagesList,
                bootstrap.config.isOfflineEnabled && hasPaymentMenuItems,
                onlinePaymentSupport(bootstrap.config.features.isPaymentsEnabled),
                bootstrap.config.features.paymentConfig != null,
                isProductSupported(bootstrap, selectedProduct),
                bootstrap.config.features.isMarketingEnabled,
            )
        }
    }

    /**
     * Returns true when at least one of ten URLs is neither null nor blank. The product support
     * URL comes from the first productSupportUris entry whose productId matches. Example: if every
     * URL is null except a blank faqUrl and a non-blank contactUrl, the result is true.
     */
    private fun isProductSupported(bootstrap: ApiBootstrapResponse, selectedProduct: ApiProduct): Boolean {
        val selectedProductSupportUrl = bootstrap.productSupportUris.find {
            it.productId == selectedProduct.id
        }?.url

        val urls = listOf(
            selectedProductSupportUrl,
            selectedProduct.helpUrl,
            bootstrap.support.faqUrl,
            selectedProduct.termsUrl,
            bootstrap.support.termsUrl,
            selectedProduct.privacyUrl,
            bootstrap.support.privacyUrl,
            selectedProduct.cookieUrl,
            bootstrap.support.cookieUrl,
            bootstrap.support.contactUrl,
        )

        return urls.any { !it.isNullOrBlank() }
    }

    // A state with every field unset counts as having no payment menu items.
    private fun emptyMenuState() = PaymentItems.PaymentsState(
        null,
        null,
        null,
        null,
        null,
        null,
    )

    /**
     * A failed load counts as having no items. A successful load counts only if its data is not
     * equal to the all-null state from emptyMenuState.
     */
    private suspend fun hasPaymentMenuItems(): Boolean {
        return when (val result = getPaymentMenuItemsAction()) {
            is Result.Failure -> false
            is Result.Success -> result.data != emptyMenuState()
        }
    }

    private suspend fun getBootstrapFlow(): Flow<ApiBootstrapResponse> {
        return delayedRetry(delays = fibonacciDelays(5)) {
            // A null bootstrap throws DelayedRetryException so that delayedRetry can run the block
            // again on the next Fibonacci delay.
            val response = bootstrapRepository.bootstrapOrNull()
                ?: throw DelayedRetryException()

            flowOf(response)
        }
    }

    private fun getLogoForProduct(): Flow<Optional<Logo>> {
        return getLogoForProductAction().map { it.toOptional() }
    }

    /**
     * Results that orNull maps to null are dropped, so downstream combines wait until a product is
     * actually selected.
     */
    private fun getSelectedProduct(): Flow<ApiProduct> {
        return getSelectedProductAction.products
            .mapNotNull { it.orNull() }
    }

    private suspend fun getAllProducts(): List<ApiProduct> {
        return delayedRetry(delays = fibonacciDelays(5)) {
            // A failed result throws so that delayedRetry can retry, and a successful one yields
            // the product list.
            when (val result = getAllProductsAction()) {
                is Result.Failure -> throw DelayedRetryException()
                is Result.Success -> result.data
            }
        }
    }

    private suspend fun getUsersName(): Flow<Pair<String, String>> {
        return delayedRetry(delays = fibonacciDelays(5)) {
            // The Rx profile stream becomes a Flow, and a missing first or last name becomes an
            // empty string.
            userProfileRepository.userProfileObservable()
                .map { it.firstName.orEmpty() to it.lastName.orEmpty() }
                .asFlow()
        }
    }

    private suspend fun getImprintUrl(): Flow<String?> {
        // Each bootstrap emission maps to its imprint URL, which may be null and is passed on
        // unchanged.
        return getBootstrapFlow().map { it.support.imprintUrl }
    }
}
