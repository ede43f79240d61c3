/*
 * Builds a summary of failed payments, listing the affected ride bookings. It first needs a cached
 * bootstrap response, then starts three parallel loads: the rides, the payment setup for the
 * failed-payments category and the outstanding amount. A failed setup or amount load ends the call
 * early, and each ride is matched to a product from the bootstrap list.
 */
package app.failedpayment

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.di5.GetOutstandingMoneyAmountAction
import app.di5.GetOutstandingMoneyAmountAction.OutstandingMoneyAmountResult
import app.di5.RideApi
import app.failedpayment.PaymentSummarySource.PaymentSummary
import app.payment2.PaymentSetupSource
import app.util.result.Result
import app.util.result.asFailure
import app.util.result.asSuccess
import com.dormeria.lib.api.models.ApiBootstrapResponse
import com.dormeria.lib.api.models.ApiRideResponse
import com.dormeria.lib.api.models.toChargeStatus
import connectivity.ConnectivityState
import feature.ixvilin.list.RideBooking
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import payment2.PaymentMethodCategory

class DefaultFailedPaymentDataAction(
    private val getRidesWithFailedPayments: RideApi,
    private val bootstrapRepo: BootstrapSource,
    private val getOutstandingMoneyAmountAction: GetOutstandingMoneyAmountAction,
    private val loadPaymentSetupAction: PaymentSetupSource,
) : PaymentSummarySource {
    /**
     * Inside coroutineScope an early return still waits for the other async loads to finish, while
     * an exception thrown by any of them cancels the rest.
     */
    override suspend fun loadPaymentSummary(): Result<PaymentSummary, ConnectivityState> = coroutineScope {
        // Without a bootstrap response no ride could be matched to a product, so nothing is
        // fetched and the result is the unknown state.
        val bootstrapResponse = bootstrapRepo.bootstrapOrNull()
            ?: return@coroutineScope ConnectivityState.unknown()

        val ridesWithFailedPaymentsDeferred = async {
            getRidesWithFailedPayments.fetchRides()
        }

        val paymentSetupDeferred = async {
            loadPaymentSetupAction.loadPaymentSetup(PaymentMethodCategory.FAILED_PAYMENTS)
        }
        val outstandingMoneyAmountDeferred = async {
            getOutstandingMoneyAmountAction.getOutstandingMoneyAmount()
        }

        // The setup error is passed on as it is, whereas the other failures become the unknown
        // state.
        val paymentSetup = when (val paymentSetupResult = paymentSetupDeferred.await()) {
            is Result.Failure -> return@coroutineScope paymentSetupResult.error.asFailure()
            is Result.Success -> paymentSetupResult.data
        }

        val outstandingMoneyAmountResult = outstandingMoneyAmountDeferred.await()
        // Any amount result other than Success, whatever its cause, gives the unknown state.
        if (outstandingMoneyAmountResult !is OutstandingMoneyAmountResult.Success) {
            return@coroutineScope ConnectivityState.unknown()
        }

        // The rides are awaited only here, after the setup and the amount have been checked.
        val paymentSummary = PaymentSummary(
            outstandingMoneyAmountResult.outstandingMoney,
            ridesWithFailedPaymentsDeferred.await().mapRides(bootstrapResponse),
            paymentSetup.paymentMethods,
            paymentSetup.preferredPaymentMethod,
        )
        return@coroutineScope paymentSummary.asSuccess()
    }

    private fun List<ApiRideResponse>.mapRides(
        bootstrapResponse: ApiBootstrapResponse,
    ): List<RideBooking> = map { it.toFailedPaymentRide(bootstrapResponse) }

    private fun ApiRideResponse.toFailedPaymentRide(
        bootstrapResponse: ApiBootstrapResponse,
    ): RideBooking {
        val productId = this.productId
        // The product is looked up by id in the bootstrap list, and the !! throws if no product
        // matches.
        return RideBooking(
            id,
            rideSeriesId,
            state,
            true,
            pickup,
            origin,
            destination,
            toChargeStatus(),
            bootstrapResponse.products.firstOrNull { it.id == productId }!!,
            emptySet(),
        )
    }
}
