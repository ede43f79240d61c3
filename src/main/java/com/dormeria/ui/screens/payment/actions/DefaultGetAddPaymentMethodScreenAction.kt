/*
 * Picks the screen for adding a payment method from the requested type and the provider in the
 * bootstrap. With Stripe, card and SEPA map straight to fixed create destinations. With SelvaTec,
 * every type goes through getSelvaTecScreen, which first checks whether the user has a SelvaTec
 * account. A NONE provider, or PayPal under any provider but SelvaTec, is logged and yields
 * Result.Failure. Any error from the bootstrap or the account lookup is logged once at the end of
 * the chain and turned into Result.Failure.
 */
package com.dormeria.ui.screens.payment.actions

import com.dormeria.api.models.ApiProvider
import com.dormeria.feature.payment.selvatec.actions.UserHasSelvaTecAccountAction
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.plugins.bootstrap.BootstrapRepository
import io.reactivex.Single
import javax.inject.Inject

class DefaultGetAddPaymentMethodScreenAction @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    private val userHasSelvaTecAccountAction: UserHasSelvaTecAccountAction,
) : GetAddPaymentMethodScreenAction {

    /**
     * Never emits an error. Errors from the bootstrap or SelvaTec lookup are logged below and mapped
     * to Result.Failure, as are unsupported type and provider pairs.
     */
    override fun invoke(type: Type): Single<Result> =
        bootstrapRepository.getBootstrap().flatMap { bootstrap ->
            when (type) {
                Type.CreditCard -> {
                    // This when has no else branch, so a new provider value will not compile until
                    // it is handled here and in the SEPA branch. The PayPal branch has an else, so
                    // it would quietly send that value to Failure.
                    when (bootstrap.provider.paymentServiceProvider) {
                        ApiProvider.PaymentServiceProvider.STRIPE ->
                            Single.just(
                                Result.Success(Destination.Payment.CreditCards.CreateWithStripe)
                            )
                        ApiProvider.PaymentServiceProvider.SELVATEC -> {
                            getSelvaTecScreen(type)
                        }
                        ApiProvider.PaymentServiceProvider.NONE -> {
                            // The isLoggable check means the message string is built only when
                            // error logging is on.
                            if (Logger.isLoggable(Severity.ERROR)) {
                                Logger.logError(this, "No possible destination for: $type", null)
                            }
                            Single.just(Result.Failure)
                        }
                    }
                }
                Type.Sepa -> {
                    when (bootstrap.provider.paymentServiceProvider) {
                        ApiProvider.PaymentServiceProvider.STRIPE ->
                            Single.just(
                                Result.Success(Destination.Payment.Sepa.CreateWithStripe)
                            )
                        ApiProvider.PaymentServiceProvider.SELVATEC -> {
                            getSelvaTecScreen(type)
                        }
                        ApiProvider.PaymentServiceProvider.NONE -> {
                            if (Logger.isLoggable(Severity.ERROR)) {
                                Logger.logError(this, "No possible destination for: $type", null)
                            }
                            Single.just(Result.Failure)
                        }
                    }
                }
                // PayPal has a destination only through SelvaTec; Stripe and NONE both fail.
                Type.Paypal -> {
                    when (bootstrap.provider.paymentServiceProvider) {
                        ApiProvider.PaymentServiceProvider.SELVATEC -> {
                            getSelvaTecScreen(type)
                        }
                        else -> {
                            if (Logger.isLoggable(Severity.ERROR)) {
                                Logger.logError(this, "No possible destination for: $type", null)
                            }
                            Single.just(Result.Failure)
                        }
                    }
                }
            }
        }
            .doOnError {
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, "Failed to detect payment screen", it)
                }
            }
            .onErrorReturn { Result.Failure }

    /**
     * Users without a SelvaTec account are sent to account creation for this type first. A failed
     * account lookup becomes Result.Failure with no log entry, because it arrives as a value, not
     * an error.
     */
    private fun getSelvaTecScreen(type: Type): Single<Result> =
        userHasSelvaTecAccountAction().flatMap { result ->
            when (result) {
                is UserHasSelvaTecAccountAction.Result.Success -> {
                    // For example, Sepa for a user without an account goes to the SEPA
                    // account-creation destination. The same type for a user with an account goes
                    // to the SelvaTec SEPA destination.
                    val destination = if (!result.hasSelvaTecAccount) {
                        type.toSelvaTecAccountDestination()
                    } else {
                        type.toSelvaTecDestination()
                    }
                    Single.just(Result.Success(destination))
                }
                UserHasSelvaTecAccountAction.Result.Failure -> Single.just(Result.Failure)
            }
        }
}
