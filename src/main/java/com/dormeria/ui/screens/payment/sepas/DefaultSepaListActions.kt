/*
 * Builds the data for a SEPA direct-debit list screen and passes delete and format requests on to
 * domain actions. load joins the user id, the support email and the SEPA-only payment methods into
 * one LoadingResult stream. deleteSepa and formatPaymentMethod delegate directly to their actions.
 * Any failure in the three sources, including a missing user id or an empty support email, ends
 * the stream with LoadingResult.Error.
 */
package com.dormeria.ui.screens.payment.sepas

import com.dormeria.domain.payment.actions.EditPaymentMethodsResult
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.actions.RemovePaymentMethodAction
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.textref.TextRef
import com.dormeria.ui.utils.filterLoaded
import com.dormeria.ui.utils.mapLoaded
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

class DefaultSepaListActions(
    private val removePaymentMethodAction: RemovePaymentMethodAction,
    private val streamPaymentMethodsAction: StreamPaymentMethodsAction,
    private val formatPaymentMethodAction: FormatPaymentMethodAction,
    private val userProfileRepository: UserProfileRepository,
    private val bootstrapRepository: BootstrapRepository
) : SepaListActions {

    override fun load(): Observable<LoadingResult> {
        val userId = getUserId()
        val supportEmail = getSupportEmail()
        val sepas = getSepas()
        // combineLatest emits nothing until all three sources have emitted once, then emits a new
        // Success each time any of them emits. The cast widens the type so that onErrorReturn can
        // return Error.
        return Observables.combineLatest(userId, supportEmail, sepas) { userId, supportEmail, sepas ->
            LoadingResult.Success(userId, supportEmail, sepas) as LoadingResult
        }
            .onErrorReturn {
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, "load() failed", it)
                }
                LoadingResult.Error
            }
    }

    override fun deleteSepa(paymentMethodId: String): Single<EditPaymentMethodsResult> =
        removePaymentMethodAction(paymentMethodId)

    override fun formatPaymentMethod(paymentMethod: PaymentMethod.SepaDebit): TextRef =
        formatPaymentMethodAction(paymentMethod)

    private fun getUserId(): Observable<String> = userProfileRepository.userProfile.map {
        // Throws IllegalArgumentException when the profile value or its id is null, and load turns
        // that into Error.
        requireNotNull(it.value?.id) {
            "User required. User is logged out?"
        }
    }

    private fun getSupportEmail(): Observable<String> = bootstrapRepository
        .getBootstrap()
        .map<String> {
            val supportEmail = it.client.supportEmail
            // A null or empty email throws IllegalStateException here.
            check(!supportEmail.isNullOrEmpty()) {
                "Support email required. Product misconfigured?"
            }
            supportEmail
        }.toObservable()

    private fun getSepas(): Observable<List<PaymentMethod.SepaDebit>> = streamPaymentMethodsAction()
        .mapLoaded { it.filterIsInstance<PaymentMethod.SepaDebit>() }
        .filterLoaded()
}
