/*
 * Builds the SEPA list data by joining three sources into one stream of SepaListResult, and hands
 * formatting and mandate fetching to injected helpers. getState combines the logged-in user's id,
 * a support e-mail resolved once on the IO dispatcher, and the payment method flow narrowed to
 * SEPA debits by SepasFlow and SepasCollector. Any error in these sources ends the stream with
 * SepaListResult.Error.
 */
package app.sepa

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.logging.LogLevel
import app.logging.Logger
import app.payment2.PaymentMethodMapper
import app.payment2.PaymentMethodsSource
import app.payment2.ReceiptLookup
import app.ui.productselection.ProductListProvider
import app.userprofile.UserProfileRepository
import app.util.optional.unwrap
import app.util.optional.wrap
import app.util.result.Result
import app.widget.AppInfoSource
import app.widget.Loaded
import app.widget.Loading
import app.widget.filterLoaded
import connectivity.ConnectivityState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.rx2.await
import payment2.PaymentMethod
import text2.TextRef
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

class DefaultSepaListActions(
    private val removePaymentMethodAction: ReceiptLookup,
    private val streamPaymentMethodsAction: PaymentMethodsSource,
    private val formatPaymentMethodAction: PaymentMethodMapper,
    private val userProfileRepository: UserProfileRepository,
    private val bootstrapRepository: BootstrapSource,
    private val getSelectedProductAction: ProductListProvider
) : SepaPaymentActions {

    override fun getState(): Observable<SepaListResult> {
        // combineLatest emits nothing until every source has emitted once; after that, each new
        // user id or SEPA list yields a fresh Success that reuses the single support e-mail value.
        return Observables.combineLatest<String, Optional<String>, List<PaymentMethod.SepaDebit>, SepaListResult>(
            getUserId(),
            rxSingle(Dispatchers.IO) { getSupportEmail() }.toObservable(),
            getSepas()
        ) { userId, supportEmail, sepas ->
            SepaListResult.Success(
                userId = userId,
                supportEmail = supportEmail.getOrNull(),
                sepas = sepas
            )
        }
            .onErrorReturn { e ->
                if (Logger.isLoggable(LogLevel.ERROR)) Logger.logError(this, "load() failed", e)
                // Any upstream error, for example the requireNotNull in getUserId when no user is
                // present, ends up here; the stream emits Error and then completes.
                SepaListResult.Error
            }
    }

    override fun formatPaymentMethod(paymentMethod: PaymentMethod.SepaDebit): TextRef {
        return formatPaymentMethodAction.map(paymentMethod)
    }

    override fun fetchMandate(paymentMethodId: String): Single<Result<Unit, ConnectivityState>> {
        // The suspending lookup runs only when the returned Single is subscribed, on rxSingle's
        // default dispatcher.
        return rxSingle { removePaymentMethodAction.lookupReceipt(paymentMethodId).await() }
    }

    private fun getSepas(): Observable<List<PaymentMethod.SepaDebit>> {
        // filterLoaded sees items that SepasCollector has already narrowed, so any list it passes
        // on is SEPA-only.
        return SepasFlow(streamPaymentMethodsAction.loadPaymentMethods())
            .filterLoaded()
            .asObservable()
    }

    // The selected product's support e-mail wins over the client's one when it is set.
    private suspend fun getSupportEmail(): Optional<String> {
        val clientSupportEmail = bootstrapRepository.bootstrapOrNull()?.clientInfo?.supportEmail
        // Only the first product result is used, so later product changes do not update the
        // e-mail.
        val productResult = getSelectedProductAction.getProducts().first()
        val supportEmail = when (productResult) {
            is Result.Failure -> clientSupportEmail
            is Result.Success -> {
                val product = productResult.value
                // An empty product e-mail counts as unset and falls back to the client's e-mail,
                // which may itself be null.
                if (!product.supportEmail.isNullOrEmpty()) product.supportEmail else clientSupportEmail
            }
        }
        // Wrapped as Optional because RxJava items cannot be null; getState unwraps it with
        // getOrNull.
        return supportEmail.wrap()
    }

    private fun getUserId(): Observable<String> {
        // A missing user or user id makes requireNotNull throw, which getState turns into Error.
        return userProfileRepository
            .observeUser()
            .map { requireNotNull(it.unwrap()?.userId) { "User required. User is logged out?" } }
    }

    // Keeps only the SEPA debit methods of loaded payment method lists.
    private class SepasFlow(private val flow: Flow<AppInfoSource<List<PaymentMethod>>>) : Flow<AppInfoSource<List<PaymentMethod.SepaDebit>>> {
        override suspend fun collect(collector: FlowCollector<AppInfoSource<List<PaymentMethod.SepaDebit>>>) {
            flow.collect(SepasCollector(collector))
        }
    }

    private class SepasCollector(private val collector: FlowCollector<AppInfoSource<List<PaymentMethod.SepaDebit>>>) : FlowCollector<AppInfoSource<List<PaymentMethod>>> {
        override suspend fun emit(value: AppInfoSource<List<PaymentMethod>>) {
            // Loading passes through as the shared instance, retyped. Loaded keeps only SepaDebit
            // entries, so a list of two cards and one SEPA debit becomes a one-item list.
            val result = when (value) {
                is Loading -> Loading.INSTANCE as AppInfoSource<List<PaymentMethod.SepaDebit>>
                is Loaded -> Loaded(value.value.filterIsInstance<PaymentMethod.SepaDebit>())
            }

            collector.emit(result)
        }
    }

}
