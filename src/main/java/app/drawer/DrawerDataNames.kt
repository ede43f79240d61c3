@file:JvmName("DrawerDataNames")

package app.drawer

import app.products.di.ProductsRepository
import app.feature.payments.PaymentItems
import app.util.result.Result
import com.dormeria.lib.api.models.ApiBootstrapResponse
import com.dormeria.lib.api.models.ApiClientInfoResponse
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiProvider
import connectivity.ConnectivityState
import marketing2.MarketingMessagesAction

// The names DefaultLoadNavigationDrawerInitialDataAction reads, joined to the API models and actions.

/** The provider's configuration in the bootstrap. */
internal val ApiBootstrapResponse.config: ApiProvider get() = provider

/** The client's support and legal addresses in the bootstrap. */
internal val ApiBootstrapResponse.support: ApiClientInfoResponse get() = client

/** The payments item needs the provider to take payments (and the payments menu to have items). */
internal val ApiProvider.isOfflineEnabled: Boolean get() = features.paymentEnabled

/** Promo codes are redeemed against payments. */
internal val ApiProvider.Features.isPaymentsEnabled: Boolean get() = paymentEnabled

internal fun onlinePaymentSupport(paymentsEnabled: Boolean): Boolean = paymentsEnabled

/** Present when the provider sells tickets (the user's tickets item). */
internal val ApiProvider.Features.paymentConfig: ApiProvider.Features? get() = takeIf { it.ticketing }

/** The referrals programme (a marketing feature) is configured. */
internal val ApiProvider.Features.isMarketingEnabled: Boolean get() = referrals != null

internal val ApiClientInfoResponse.faqUrl: String? get() = helpUrl
internal val ApiClientInfoResponse.privacyUrl: String get() = privacyPolicyUrl
internal val ApiClientInfoResponse.contactUrl: String? get() = supportEmail ?: phoneNumber

/** Neither the client nor a product has a cookie policy address in the API. */
internal val ApiClientInfoResponse.cookieUrl: String? get() = null
internal val ApiProduct.cookieUrl: String? get() = null

internal operator fun MarketingMessagesAction.invoke() = state

internal suspend operator fun ProductsRepository.invoke(): Result<List<ApiProduct>, ConnectivityState> =
    fetchProducts()

internal suspend operator fun PaymentItems.invoke(): Result<PaymentItems.PaymentsState, ConnectivityState> =
    load()
