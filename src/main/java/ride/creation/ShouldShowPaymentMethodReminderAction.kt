/*
 * Decides whether to remind the user about payment methods before booking a ride. isRequired
 * starts three loads in parallel: the payment types offered for rides, whether a payment method is
 * required on booking, and the user's stored payment methods. It awaits the stored methods first,
 * and if that load fails it logs the error and answers false. Otherwise evaluateReminder combines
 * the filtered methods, the offered types, the stored acknowledgement flag and the requirement
 * flag into the answer.
 */
package ride.creation

import app.logging.Logger
import app.payment2.PaymentMethodSelector
import app.payment2.PaymentMethodTypesSource
import app.payment2.PaymentMethodsSource2
import app.preferences.Preference
import app.util.result.Result
import connectivity.ConnectivityState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import payment2.PaymentMethod
import payment2.PaymentMethodCategory

class ShouldShowPaymentMethodReminderAction(
    private val getPaymentMethodTypesAction: PaymentMethodTypesSource,
    private val getPaymentMethodsAction: PaymentMethodsSource2,
    private val findPreferredPaymentMethodAction: PaymentMethodSelector,
    private val paymentMethodRequiredOnBookingAction: EnabledChecker,
    private val hasAcknowledgedPaymentMethodReminder: Preference<Boolean>
) : ReminderStatusCheck {
    
    /**
     * coroutineScope binds the three async loads to this call, so it returns only after all of
     * them finish, even on the failure path where two are never awaited.
     */
    override suspend fun isRequired(): Boolean = coroutineScope {
        val paymentMethodTypesDeferred = async { getPaymentMethodTypesAction.loadPaymentTypes(PaymentMethodCategory.RIDE) }
        val paymentMethodRequiredOnBookingDeferred = async { paymentMethodRequiredOnBookingAction.checkEnabled() }
        val paymentMethodsDeferred = async { getPaymentMethodsAction.loadPaymentMethods() }
        val result = paymentMethodsDeferred.await()
        if (result is Result.Failure) {
            val error = result.error
            // A connectivity failure is logged as a warning and any other error as an error; both
            // lead to false.
            if (error == ConnectivityState.Connectivity) {
                Logger.logWarning(error) { "Failed get payment methods" }
            } else {
                Logger.logError(error) { "Failed get payment methods" }
            }
            false
        } else {
            val paymentMethods = (result as Result.Success).data
            evaluateReminder(
                paymentMethods,
                paymentMethodTypesDeferred.await(),
                hasAcknowledgedPaymentMethodReminder.value,
                paymentMethodRequiredOnBookingDeferred.await(),
            )
        }
    }

    private fun evaluateReminder(
        paymentMethods: List<PaymentMethod>,
        availableTypes: Set<PaymentMethod.Type>,
        hasAcknowledgedReminder: Boolean,
        paymentMethodRequiredOnBooking: Boolean,
    ): Boolean {
        // Only methods whose type is offered for rides count, so a stored method of a type missing
        // from availableTypes is ignored by every check below.
        val supportedPaymentMethods = paymentMethods.filter { it.type in availableTypes }
        val bestPaymentMethod = findPreferredPaymentMethodAction.selectPaymentMethod(supportedPaymentMethods)
        // For example, offered types of only CASH give false here, while CASH plus any other type
        // gives true.
        val hasNonCashTypes = (availableTypes - PaymentMethod.Type.CASH).isNotEmpty()
        // For example, if only cash is stored and a method is required on booking, the result is
        // true whatever the acknowledgement flag says.
        val hasNonCashPaymentMethods = supportedPaymentMethods.any { it !is PaymentMethod.Cash }
        // Remind when a non-cash method is required but missing, or when one could be added and the reminder was not yet acknowledged
        return !hasNonCashPaymentMethods && paymentMethodRequiredOnBooking ||
                bestPaymentMethod == null && hasNonCashTypes && !hasNonCashPaymentMethods && !hasAcknowledgedReminder
    }
}
