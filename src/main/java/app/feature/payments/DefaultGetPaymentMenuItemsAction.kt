/*
 * Builds the payment menu state by loading bootstrap data and then deciding, option by option,
 * whether each payment entry should appear. load resolves the bootstrap result first: each failure
 * kind becomes a ConnectivityState error and returns early. On success, each item helper runs and
 * returns null when its entry should be hidden. Helpers that call PassengerApiService log any
 * error and fall back to false, an empty list or null, so load returns a failure Result only for a
 * bootstrap failure.
 */
package app.feature.payments

import account.manage.WelsaVikMapper2
import app.feature.payments.PaymentItems as GetPaymentMenuItemsAction
import app.api.PassengerApiService
import app.api.foldResult
import app.api.foldResult
import app.api.logApiError
import app.bootstrap.BootstrapSource
import app.bootstrap.BootstrapSource.BootstrapResult
import app.logging.logFatalApiFailure
import app.logging.logRecoverableApiFailure
import app.payment2.PaymentMethodAvailability
import app.session2.ProviderNotificationsEvents
import app.util.result.Result
import app.util.result.dataOrNull
import app.util.result.asSuccess
import com.dormeria.lib.api.models.ApiBootstrapResponse
import com.dormeria.lib.api.models.ApiWelsaVikResponse
import com.dormeria.lib.api.models.ApiProvider
import connectivity.ConnectivityState
import kotlinx.coroutines.rx2.await
import payment2.Money
import payment2.PaymentMethod

class DefaultGetPaymentMenuItemsAction(
    private val iokiService: PassengerApiService,
    private val bootstrapRepository: BootstrapSource,
    private val isPaymentMethodTypeEnabledAction: PaymentMethodAvailability,
    private val personalDiscountsFormatter: WelsaVikMapper2,
    private val getUserProfileAction: ProviderNotificationsEvents
) : GetPaymentMenuItemsAction {

    override suspend fun load(): Result<GetPaymentMenuItemsAction.PaymentsState, ConnectivityState> {
        // Intercepted is matched before the general ApiError branch, so it always maps to
        // genericError even when it carries a message. An ApiError whose message is null also
        // falls back to genericError.
        val bootstrap = when (val result = bootstrapRepository.fetchBootstrap()) {
            is BootstrapResult.Failure -> return when (result) {
                is BootstrapResult.Failure.Connectivity -> ConnectivityState.connectivity()
                is BootstrapResult.Failure.Generic -> ConnectivityState.genericError()
                is BootstrapResult.Failure.ApiError.Intercepted -> ConnectivityState.genericError()
                is BootstrapResult.Failure.ApiError ->
                    result.message?.let { ConnectivityState.known(it) } ?: ConnectivityState.genericError()
            }
            is BootstrapResult.Success -> result.bootstrap
        }
        // The helpers run one after another, not concurrently; each suspends on its own
        // availability check or API call before the next starts.
        val sepaItem = getSepa()
        val cardsItem = getCards()
        val passesItem = getPasses(bootstrap)
        val creditItem = getCredit(bootstrap)
        val paypalItem = getPaypal()
        val selvaTecAccountItem = bootstrap.provider.getSelvaTecAccountItem()
        return PaymentsState(
            sepaItem = sepaItem,
            cardsItem = cardsItem,
            passesItem = passesItem,
            creditItem = creditItem,
            paypalItem = paypalItem,
            selvaTecAccountItem = selvaTecAccountItem
        ).asSuccess()
    }

    private suspend fun getSepa(): GetPaymentMenuItemsAction.SepaItem? {
        // await suspends until the availability check emits; false leaves sepaItem null, which
        // hides the SEPA entry.
        val isSepaDebitEnabled = isPaymentMethodTypeEnabledAction.isAvailable(PaymentMethod.Type.SEPA_DEBIT).await()
        return if (isSepaDebitEnabled) GetPaymentMenuItemsAction.SepaItem else null
    }

    private suspend fun getCards(): GetPaymentMenuItemsAction.CardsItem? {
        val isCardEnabled = isPaymentMethodTypeEnabledAction.isAvailable(PaymentMethod.Type.CARD).await()
        return if (isCardEnabled) GetPaymentMenuItemsAction.CardsItem else null
    }

    private suspend fun getPaypal(): GetPaymentMenuItemsAction.PaypalItem? {
        val isPaypalEnabled = isPaymentMethodTypeEnabledAction.isAvailable(PaymentMethod.Type.PAYPAL).await()
        return if (isPaypalEnabled) GetPaymentMenuItemsAction.PaypalItem else null
    }

    private suspend fun getPasses(bootstrap: ApiBootstrapResponse): GetPaymentMenuItemsAction.PassesItem? {
        // Two conditions must hold: the provider's personalDiscounts flag, then at least one
        // discount type from the API. The flag is checked first, so no request is sent when it is
        // off.
        val isPersonalDisocuntAccessible = bootstrap.provider.features.personalDiscounts
        if (!isPersonalDisocuntAccessible) {
            return null
        }
        if (!getWelsaVikAvailable()) {
            return null
        }
        return createPassesItem()
    }

    private suspend fun getWelsaVikAvailable(): Boolean {
        // An empty type list and every error outcome give false; errors are logged with a severity
        // that depends on the outcome kind.
        return iokiService.listWelsaVikTypes().foldResult(
            { result -> result.isNotEmpty() },
            { error -> false.also { logApiError(error) { "error on loading WelsaVikTypes" } } },
            { failure -> false.also { logRecoverableApiFailure(failure.error) } },
            { failure -> false.also { logFatalApiFailure(failure.error) } }
        )
    }

    private suspend fun getCredit(bootstrap: ApiBootstrapResponse): GetPaymentMenuItemsAction.CreditItem? {
        // The credit item depends only on SERVICE_CREDITS availability, not on packages being
        // offered; without packages it still appears, but with isEnabled false.
        val isCreditEnabled = isPaymentMethodTypeEnabledAction.isAvailable(PaymentMethod.Type.SERVICE_CREDITS).await()
        if (!isCreditEnabled) {
            return null
        }
        return createCreditItem(bootstrap)
    }

    private suspend fun createPassesItem(): GetPaymentMenuItemsAction.PassesItem {
        // On any error the list is empty, so PassesItem is still returned but with no mapped
        // discounts.
        val personalDiscounts = iokiService.listPersonalDiscounts().foldResult(
            { it },
            { error -> emptyList<ApiWelsaVikResponse>().also { logApiError(error) { "error on loading MyWelsaVik" } } },
            { failure -> emptyList<ApiWelsaVikResponse>().also { logRecoverableApiFailure(failure.error) } },
            { failure -> emptyList<ApiWelsaVikResponse>().also { logFatalApiFailure(failure.error) } },
        )
        return GetPaymentMenuItemsAction.PassesItem(personalDiscountsFormatter.mapAll(personalDiscounts))
    }

    private suspend fun createCreditItem(bootstrap: ApiBootstrapResponse): GetPaymentMenuItemsAction.CreditItem {
        // true only when creditOptions is non-null and its packages list is non-null and
        // non-empty; any missing level gives false.
        val isEnabled = bootstrap.provider.creditOptions?.packages.isNullOrEmpty().not()
        val creditBalance = getCreditBalance()
        return CreditItem(
            value = creditBalance,
            isEnabled = isEnabled
        )
    }

    private suspend fun getCreditBalance(): Money? {
        return iokiService.listPurchasedCreditPackages().foldResult(
            {
                // Packages with a zero or negative balance are dropped before summing. For
                // example, amounts 500, 0 and 300 keep 500 and 300, which are combined with plus.
                // If nothing remains, reduceOrNull returns null, the same value used on errors.
                it.filter { purchasedPackage -> purchasedPackage.balance.amount > 0 }
                    .map { Money(it.balance.amount, it.balance.currency) }.reduceOrNull { acc, money -> acc.plus(money) }
            },
            { error -> null.also { logApiError(error) { "error on loading credit packages" } } },
            { failure -> null.also { logRecoverableApiFailure(failure.error) } },
            { failure -> null.also { logFatalApiFailure(failure.error) } }
        )
    }

    private suspend fun ApiProvider.getSelvaTecAccountItem(): GetPaymentMenuItemsAction.SelvaTecAccountItem? {
        // The provider check runs first, so the profile is fetched only for SELVATEC providers.
        val isSelvaTecAccountPluginAvailable = this.isSelvaTecAccountAvailable()
        if (!isSelvaTecAccountPluginAvailable) {
            return null
        }
        return if (hasUserSelvaTecAccount()) GetPaymentMenuItemsAction.SelvaTecAccountItem else null
    }

    /**
     * dataOrNull yields null when the profile fetch does not succeed, and that case is treated as
     * having no account.
     */
    private suspend fun hasUserSelvaTecAccount() = when (val userProfile = getUserProfileAction.fetchNotificationsState().dataOrNull()) {
        null -> false
        else -> userProfile.hasSelvaTecAccount()
    }

    private fun ApiProvider.isSelvaTecAccountAvailable(): Boolean {
        // Only SELVATEC providers qualify, and only if selvaTecTargets is non-null and has at
        // least one element; every other provider returns false.
        return when (paymentServiceProvider) {
            ApiProvider.PaymentServiceProvider.SELVATEC -> {
                val availableTasks = selvaTecTargets
                availableTasks != null && availableTasks.isNotEmpty()
            }
            else -> {
                false
            }
        }
    }
}
