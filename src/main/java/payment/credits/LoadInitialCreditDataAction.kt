package payment.credits

import app.util.result.Result
import com.dormeria.lib.api.models.ApiOfferedCreditPackage
import connectivity.ConnectivityState
import payment2.PaymentMethod

/** What the credits screen starts with: the methods credits can be paid with and the packages. */
interface LoadInitialCreditDataAction {
    suspend fun loadInitialCreditData(): Result<CreditPaymentOptions, ConnectivityState>

    data class CreditPaymentOptions(
        val paymentMethods: List<PaymentMethod>,
        val offeredCreditPackages: List<ApiOfferedCreditPackage>,
    )
}
