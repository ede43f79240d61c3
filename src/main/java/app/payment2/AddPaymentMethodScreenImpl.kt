/*
 * Chooses where to navigate when the user adds a payment method, based on the requested method
 * type and the payment service provider from the bootstrap data. process loads the bootstrap first
 * and stops with a failure if that load fails. It then branches on method type and provider:
 * Stripe maps to fixed Stripe screens, a missing provider logs an error and fails, and SelvaTec
 * goes through getSelvaTecScreen. That method asks the account checker before choosing between the
 * method screen and its setup screen.
 */
package app.payment2

import app.bootstrap.BootstrapSource
import app.logging.LogLevel
import app.logging.Logger
import app.navigation2.CreateWithStripeScreen
import app.navigation2.CreateWithStripeV2Screen
import app.navigation2.Destination
import app.util.result.Result
import com.dormeria.lib.api.models.ApiProvider.PaymentServiceProvider.SELVATEC
import com.dormeria.lib.api.models.ApiProvider.PaymentServiceProvider.NONE
import com.dormeria.lib.api.models.ApiProvider.PaymentServiceProvider.STRIPE
import connectivity.ConnectivityState

class AddPaymentMethodScreenImpl(
    private val bootstrapRepository: BootstrapSource,
    private val userHasSelvaTecAccountAction: ConfirmationChecker
) : PaymentMethodProcessor {

    override suspend fun process(
        paymentMethodType: PaymentMethodProcessor.PaymentMethodType
    ): Result<Destination, ConnectivityState> {
        // A failed bootstrap load returns at once, so no provider branch runs and nothing is
        // logged here.
        val bootstrap = when (val bootstrapResult = bootstrapRepository.fetchBootstrap()) {
            is BootstrapSource.BootstrapResult.Failure -> return ConnectivityState.unknownFailure()
            is BootstrapSource.BootstrapResult.Success -> bootstrapResult.bootstrap
        }
        // The provider is read once and shared by all three method branches below.
        val provider = bootstrap.provider.paymentServiceProvider
        return when (paymentMethodType) {
            // The inner when expressions have no else branch, so a new provider value needs a case
            // in each of the three.
            PaymentMethodProcessor.PaymentMethodType.CreditCard -> when (provider) {
                NONE -> {
                    // The level check avoids building the message string when error logging is
                    // off.
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.error(this, "No possible destination for: $paymentMethodType", null)
                    }
                    ConnectivityState.unknownFailure()
                }
                // Credit cards with Stripe open the first Stripe screen, while SEPA with Stripe
                // opens the V2 screen.
                STRIPE -> Result.Success(CreateWithStripeScreen.INSTANCE)
                SELVATEC -> getSelvaTecScreen(paymentMethodType)
            }
            PaymentMethodProcessor.PaymentMethodType.Sepa -> when (provider) {
                STRIPE -> Result.Success(CreateWithStripeV2Screen.INSTANCE)
                SELVATEC -> getSelvaTecScreen(paymentMethodType)
                NONE -> {
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.error(this, "No possible destination for: $paymentMethodType", null)
                    }
                    ConnectivityState.unknownFailure()
                }
            }
            // PayPal is reachable only through SelvaTec; Stripe and no provider both log an error
            // and fail.
            PaymentMethodProcessor.PaymentMethodType.Paypal -> when (provider) {
                STRIPE, NONE -> {
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.error(this, "No possible destination for: $paymentMethodType", null)
                    }
                    ConnectivityState.unknownFailure()
                }
                SELVATEC -> getSelvaTecScreen(paymentMethodType)
            }
        }
    }

    /**
     * Routes to the payment method when a SelvaTec account exists, otherwise to its setup; a failed
     * account check yields GeneralError rather than an unknown failure.
     */
    private suspend fun getSelvaTecScreen(
        paymentMethodType: PaymentMethodProcessor.PaymentMethodType
    ): Result<Destination, ConnectivityState> {
        // For example, a checker result of Success(true) opens the method itself, and
        // Success(false) opens its setup. The checker's failure carries only Unit, so the failure
        // here is always the fixed ConnectivityState.Unknown.
        return when (val authResult = userHasSelvaTecAccountAction.checkConfirmation()) {
            is Result.Success -> if (authResult.data) {
                Result.Success(paymentMethodType.toPaymentMethod())
            } else {
                Result.Success(paymentMethodType.toSetupMethod())
            }
            is Result.Failure -> Result.Failure(ConnectivityState.Unknown)
        }
    }
}
