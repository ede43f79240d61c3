/*
 * Backs a SEPA payment setup screen: it loads display data from the bootstrap and user profile
 * sources, asks the passenger API for a Stripe setup intent, passes confirmation to StripeAdapter
 * and turns the returned activity result into a SepaSaveResult. Each Rx method runs its suspend
 * body on Dispatchers.IO through rxSingle. Every outcome the code matches becomes a result value
 * instead of a stream error.
 */
package app.elriro

import android.content.Intent
import androidx.fragment.app.Fragment
import app.api.PassengerApiService
import app.api.foldResult
import app.bootstrap.BootstrapSource
import app.logging.LogLevel
import app.logging.Logger
import app.payment2.DiscountCodeApplier
import app.stripe.CreateCardFailure
import app.stripe.StripeAdapter
import app.userprofile.UserProfileRepository
import app.util.optional.getOrNull
import app.util.result.Result
import com.stripe.android.model.StripeIntent
import com.stripe.android.model.ConfirmSetupIntentParams
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle

class DefaultElriRoActions(
    private val addStripePaymentMethodAction: DiscountCodeApplier,
    private val userProfileRepository: UserProfileRepository,
    private val bootstrapRepository: BootstrapSource,
    private val iokiService: PassengerApiService,
    private val stripeAdapter: StripeAdapter
) : PaymentActions {

    /**
     * Any bootstrap or profile failure collapses to ElriRoFailure. Built from a Single, so it
     * emits once and completes.
     */
    override fun getUiState(): Observable<ElriRoResult> = rxSingle(Dispatchers.IO) {
        // The bootstrap is fetched first, and a failure returns at once, so the profile is never
        // requested in that case.
        val boostrap = when (val result = bootstrapRepository.fetchBootstrap()) {
            is BootstrapSource.BootstrapResult.Success -> result.bootstrap
            is BootstrapSource.BootstrapResult.Failure -> return@rxSingle ElriRoResult.ElriRoFailure
        }
        // awaitFirst takes only the first profile emission, so later profile updates never reach
        // this result, and an absent profile also yields ElriRoFailure.
        val profile = userProfileRepository.observeUserProfile().awaitFirst().getOrNull()
            ?: return@rxSingle ElriRoResult.ElriRoFailure
        // A null email becomes an empty string, so the success state always carries non-null text.
        ElriRoResult.ElriRoSuccess(
            profile.toDisplayName(),
            profile.email.orEmpty(),
            boostrap.provider.name
        )
    }.toObservable()

    override fun handleActivityResult(requestCode: Int, data: Intent?): Single<SepaSaveResult> =
        rxSingle(Dispatchers.IO) {
            // Each Stripe failure subtype maps one-to-one onto a SEPA result; a success is only
            // saved further when its status is Succeeded.
            when (val stripeResult = stripeAdapter.handleActivityResult(requestCode, data)) {
                is Result.Failure -> when (stripeResult.error) {
                    is CreateCardFailure.InvalidEmailError -> InvalidEmail
                    is CreateCardFailure.InvalidIbanError -> InvalidIban
                    is CreateCardFailure.InvalidOwnerNameError -> InvalidOwnerName
                    is CreateCardFailure.GenericError -> GenericError
                }
                is Result.Success -> when (stripeResult.data.status) {
                    StripeIntent.Status.Succeeded -> when (val id = stripeResult.data.paymentMethodId) {
                        // A Succeeded intent without a payment method id cannot be passed on, so
                        // it is logged and reported as GenericError.
                        null -> {
                            // The isLoggable check means the message string, including the whole
                            // result data, is only built when error logging is enabled.
                            if (Logger.isLoggable(LogLevel.ERROR)) {
                                Logger.logError(this, "PaymentMethodId is null: ${stripeResult.data}", null)
                            }
                            GenericError
                        }
                        else -> when (val saveResult = addStripePaymentMethodAction.applyDiscountCode(id)) {
                            is Result.Success -> SepaSaveResult.SepaSaveSuccess
                            is Result.Failure -> {
                                if (Logger.isLoggable(LogLevel.ERROR)) {
                                    Logger.logError(
                                        saveResult.error,
                                        "Unexpected result: ${saveResult.error}",
                                        null
                                    )
                                }
                                GenericError
                            }
                        }
                    }
                    else -> {
                        if (Logger.isLoggable(LogLevel.ERROR)) {
                            Logger.logError(this, "Unexpected status: ${stripeResult.data}", null)
                        }
                        GenericError
                    }
                }
            }
        }


    /**
     * Suspends without switching dispatcher, so it runs on the caller's context.
     */
    override suspend fun confirmPayment(activity: Fragment, params: ConfirmSetupIntentParams) {
        return stripeAdapter.confirmPayment(activity, params)
    }

    override fun createPaymentMethod(
        name: String,
        email: String,
        iban: String
    ): Single<ConfirmSepaResult> = rxSingle(Dispatchers.IO) {
        // foldResult takes five handlers: the first gets the setup intent, whose clientSecret goes
        // to the four-argument createPaymentMethod with iban first; the next three give
        // ConfirmSepaFailure; the last gives ConfirmSepaConnectivityError.
        iokiService.createStripeSetupIntent().foldResult(
            { ConfirmSepaResult.ConfirmSepaSuccess(createPaymentMethod(iban, name, email, it.clientSecret)) },
            { ConfirmSepaFailure },
            { ConfirmSepaFailure },
            { ConfirmSepaFailure },
            { ConfirmSepaConnectivityError }
        )
    }

}
