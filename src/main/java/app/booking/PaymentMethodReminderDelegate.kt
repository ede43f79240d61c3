/*
 * Shows a payment method reminder dialog when booking enters the options step, and handles the
 * user's answer. The init chain watches the knot state, narrows it to the ReadyState step and
 * reacts only to entries into BookingState.Options. On each entry it runs
 * showPaymentMethodReminder inside a coroutine-backed Completable, and the subscription is tracked
 * in the given disposables. fetchStatus decides whether a dialog is needed and emits it, and
 * confirm or cancel then record the acknowledgment.
 */
package app.booking

import analytics.logEvent
import app.analytics.events.DialogMissingPaymentScreen
import app.analytics.events.DialogPaymentAddNatAddCtaTap
import app.analytics.events.DialogPaymentAddNatCancelCtaTap
import app.booking.state.BookingState
import app.booking.state.RideState2
import app.di4.Dialog2
import app.di4.ReminderType
import app.navigation2.Destination
import app.navigation2.OverviewScreen
import app.resources3.ResourceIds
import app.ui.ext.flatMapNullableObservable
import kotlinx.coroutines.rx2.rxCompletable
import io.reactivex.rxkotlin.plusAssign
import ride.creation.EnabledChecker
import ride.creation.PaymentReminderAction
import ride.creation.ReminderStatusCheck
import text2.TextRef

class PaymentMethodReminderDelegate(
    knot: de.halfbit.knot.CompositeKnot<RideState2>,
    private val shouldShowPaymentMethodReminderAction: ReminderStatusCheck,
    private val paymentMethodRequiredOnBookingAction: EnabledChecker,
    private val setPaymentMethodReminderAcknowledgedAction: PaymentReminderAction,
    private val navigationEvents: event.ListSource<Destination>,
    private val dialogEvents: event.ListSource<Dialog2<ReminderType>>,
    disposables: io.reactivex.disposables.CompositeDisposable
) : BookingActions {
    init {
        // distinctUntilChanged keys on whether the step is Options, so steps that are all
        // non-Options, or all Options, count as one run. filter then passes only the entries into
        // Options. For example, Time, Options, Options, Destination, Options triggers the reminder
        // twice.
        knot.state.flatMapNullableObservable { state -> (state as? RideState2.ReadyState)?.step }
            .distinctUntilChanged { step -> step is BookingState.Options }
            .filter { step -> step is BookingState.Options }
            .flatMapCompletable {
                rxCompletable {
                    showPaymentMethodReminder()
                }
            }
            .subscribe()
            .also { disposables.plusAssign(it) }
    }

    /**
     * Both answers acknowledge the reminder, and only confirm goes on to open the overview screen.
     */
    override fun confirm() {
        setPaymentMethodReminderAcknowledgedAction.acknowledge()
        navigationEvents.accept(OverviewScreen.INSTANCE)
    }

    override fun cancel() {
        setPaymentMethodReminderAcknowledgedAction.acknowledge()
    }

    /**
     * Returns false without logging or emitting anything when no reminder is required. Otherwise
     * it emits the dialog and returns true.
     */
    override suspend fun fetchStatus(): Boolean {
        if (!shouldShowPaymentMethodReminderAction.isRequired()) {
            return false
        }
        val dialog = buildReminderDialog(
            paymentMethodRequiredOnBookingAction.checkEnabled()
        )

        logEvent(DialogMissingPaymentScreen.INSTANCE)
        dialogEvents.accept(dialog)
        return true
    }

    /**
     * The positive button carries CONFIRM_PAYMENT_METHOD_REMINDER as its payload and the negative
     * button carries REJECT_PAYMENT_METHOD_REMINDER, each with its own tap analytics event.
     */
    private fun buildReminderDialog(isRequired: Boolean): Dialog2.Basic<ReminderType> {
        return Dialog2.BasicDialog(
            title = TextRef.ofResource(ResourceIds.payment_method_reminder_title),
            body = TextRef.ofResource(ResourceIds.payment_method_reminder_message),
            positive = Dialog2.DialogButton(
                label = TextRef.ofResource(ResourceIds.payment_method_reminder_confirm),
                analyticsEvent = DialogPaymentAddNatAddCtaTap.INSTANCE,
                payload = ReminderType.CONFIRM_PAYMENT_METHOD_REMINDER
            ),
            negative = if (isRequired) null
            else Dialog2.DialogButton(
                label = TextRef.ofResource(ResourceIds.payment_method_reminder_reject),
                analyticsEvent = DialogPaymentAddNatCancelCtaTap.INSTANCE,
                payload = ReminderType.REJECT_PAYMENT_METHOD_REMINDER
            )
        )
    }
}
