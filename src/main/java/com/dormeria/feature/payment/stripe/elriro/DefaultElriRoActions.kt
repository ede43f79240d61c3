/*
 * Supplies the data and Stripe steps behind the SEPA debit screen: prefilling name, email and
 * provider name, fetching a setup intent, handing confirmation to Stripe, and storing the
 * resulting payment method. The calls run in order: load for the initial form, prepareSepa to
 * build confirm params, confirmSepa with those params, then saveSepa with the activity result that
 * confirmation produces. Each public method folds its failures into a result type instead of
 * emitting an error.
 */
package com.dormeria.feature.payment.stripe.elriro

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.domain.payment.actions.AddStripePaymentMethodAction
import com.dormeria.domain.payment.actions.EditPaymentMethodsResult
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.stripe.RxStripe
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.utils.extensions.mapNotNull
import com.stripe.android.exception.InvalidRequestException
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.StripeIntent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

internal class DefaultElriRoActions(
    private val addStripePaymentMethodAction: AddStripePaymentMethodAction,
    private val userProfileRepository: UserProfileRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val iokiService: IokiService,
    private val stripe: RxStripe
) : ElriRoActions {

    /**
     * Any error from either source ends the stream with a single Failure.
     */
    override fun load(): Observable<LoadingResult> {
        val getCompany = bootstrapRepository
            .getBootstrap()
            .map { it.provider.name }
            .toObservable()

        val getUserProfile = userProfileRepository
            .getUserProfile()
            .mapNotNull { it.value }

        // combineLatest emits only once both sources have produced a value, then again with the
        // same provider name on each later profile emission.
        return Observables
            .combineLatest(getCompany, getUserProfile) { company, userProfile ->
                LoadingResult.Success(
                    userProfile.fullName,
                    userProfile.emailAddress,
                    company
                ) as LoadingResult
            }
            .onErrorReturn { LoadingResult.Failure }
    }

    override fun prepareSepa(
        name: String,
        email: String,
        iban: String
    ): Single<SepaPrepareResult> {
        // Every outcome maps to a SepaPrepareResult, so subscribers never see onError.
        return iokiService
            .requestStripeSetupIntent()
            .map { response ->
                when (response) {
                    is Result.Success -> {
                        val clientSecret = response.data.clientSecret
                        val params = createConfirmParams(
                            iban,
                            name,
                            email,
                            clientSecret
                        )

                        SepaPrepareResult.Success(params)
                    }
                    is Result.Error.Api -> {
                        // An intercepted API error becomes Interrupted rather than Generic.
                        if (response.intercepted) SepaPrepareResult.Error.Interrupted
                        else SepaPrepareResult.Error.Generic
                    }
                    is Result.Error.Generic,
                    is Result.Error.Connectivity -> SepaPrepareResult.Error.Generic
                }
            }
            .onErrorReturn { SepaPrepareResult.Error.Generic }
    }

    /**
     * Fire-and-forget: the outcome comes back later through the host's activity result, which must
     * be passed to saveSepa.
     */
    override fun confirmSepa(
        fragment: Fragment,
        params: ConfirmSetupIntentParams
    ) {
        stripe.confirmSetupIntent(fragment, params)
    }

    override fun saveSepa(
        requestCode: Int,
        data: Intent?
    ): Single<SepaSaveResult> {
        // requestCode and data are passed through unchanged from the activity result that followed
        // confirmSepa.
        return stripe
            .onSetupResult(requestCode, data)
            .flatMap {
                when (it.intentStatus) {
                    // Only a Succeeded intent with a payment method id goes on to be stored; every
                    // other status yields Generic.
                    StripeIntent.Status.Succeeded -> {
                        val paymentMethodId = it.paymentMethodId

                        if (paymentMethodId == null) {
                            if (Logger.isLoggable(Severity.ERROR)) {
                                Logger.logError(this, "paymentMethodId is null", null)
                            }

                            Single.just(SepaSaveResult.Error.Generic)
                        } else {
                            // Stores the Stripe payment method with the backend; both failure
                            // kinds collapse to Generic, so the screen cannot tell connectivity
                            // from other errors.
                            addStripePaymentMethodAction(paymentMethodId).map { result ->
                                when (result) {
                                    EditPaymentMethodsResult.Success ->
                                        SepaSaveResult.Success
                                    is EditPaymentMethodsResult.UnknownError ->
                                        SepaSaveResult.Error.Generic
                                    EditPaymentMethodsResult.ConnectivityError ->
                                        SepaSaveResult.Error.Generic
                                }
                            }
                        }
                    }
                    else -> {
                        if (Logger.isLoggable(Severity.ERROR)) {
                            Logger.logError(this, "Unexpected Stripe intent status: ${it.intentStatus}", null)
                        }

                        Single.just(SepaSaveResult.Error.Generic)
                    }
                }
            }
            .onErrorReturn {
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, "saveSepa() failed", it)
                }

                // Stripe request errors map to field-specific results by code, e.g. a stripeError
                // code of "invalid_bank_account_iban" gives Error.Iban; unknown or missing codes
                // give Generic.
                when (it) {
                    is InvalidRequestException -> when (it.stripeError?.code) {
                        "email_invalid" -> SepaSaveResult.Error.Email
                        "invalid_bank_account_iban" -> SepaSaveResult.Error.Iban
                        "invalid_owner_name" -> SepaSaveResult.Error.Name
                        else -> SepaSaveResult.Error.Generic
                    }
                    else -> SepaSaveResult.Error.Generic
                }
            }
    }
}
