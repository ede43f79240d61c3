/*
 * Builds a Knot state machine for adding a SelvaTec payment method. Every change passes through
 * one reducer, which updates only the progress percent of PaymentState and otherwise emits
 * actions. Watchers turn those actions into calls on the signal subject, the list source and the
 * refresher, and a flow turns token requests back into changes. A helper maps a PaymentMethod to
 * the provider's method type.
 */
package app.selvatec

import app.onboarding2.PaymentTokenProvider
import app.payment2.Refresher
import app.rx.attachReducerLogging
import app.rx.flowPerform
import app.util.result.Result
import event.ListSource
import kotlinx.coroutines.flow.map
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import subjects.SignalSubject

/**
 * Public entry point; it only forwards its collaborators to createKnot.
 */
fun createViewModel(
    signalSubject: SignalSubject<PaymentEvent>,
    listSource: ListSource<String>,
    paymentTokenProvider: PaymentTokenProvider,
    refresher: Refresher
): Knot<PaymentState, AddPaymentMethodChange> =
    createKnot(signalSubject, listSource, paymentTokenProvider, refresher)

/**
 * LoadSelvaTecUrl round trip: the change triggers a token fetch, whose result comes back as
 * OpenSelvaTecUrl (passed to listSource) or Error (emitted as a signal).
 */
private fun createKnot(
    signalSubject: SignalSubject<PaymentEvent>,
    listSource: ListSource<String>,
    paymentTokenProvider: PaymentTokenProvider,
    refresher: Refresher
): Knot<PaymentState, AddPaymentMethodChange> = knot<PaymentState, AddPaymentMethodChange, AddPaymentMethodAction> {

    attachReducerLogging(tag = "AddSelvaTecPaymentMethodViewModel")

    state {
        // Starts from PaymentState's default values.
        initial = PaymentState()
    }

    changes {
        // each branch yields the next state together with the actions to dispatch
        reduce {
            // Only LoadingProgress changes state: progress 40 yields a copy with progressPercent
            // 40 and no action. BackPressed signals ContentGoBack when the web view can go back,
            // otherwise NavigateBack.
            when (val change = it) {
                is AddPaymentMethodChange.LoadSelvaTecUrl ->
                    this.only.plus(AddPaymentMethodAction.LoadSelvaTecUrl(change.type))

                is AddPaymentMethodChange.OpenSelvaTecUrl ->
                    this.only.plus(AddPaymentMethodAction.OpenSelvaTecUrl(change.url))

                is AddPaymentMethodChange.LoadingProgress ->
                    copy(progressPercent = change.progress).only

                is AddPaymentMethodChange.BackPressed ->
                    this.plus(
                        AddPaymentMethodAction.SendSignal(
                            if (change.webViewCanGoBack) PaymentEvent.ContentGoBack else PaymentEvent.NavigateBack
                        )
                    )

                is AddPaymentMethodChange.Error ->
                    this.only.plus(AddPaymentMethodAction.SendSignal(PaymentEvent.Error(change.message)))

                // Completion dispatches two actions: a refresh of the payment methods and a
                // Complete signal.
                AddPaymentMethodChange.Complete ->
                    this.plus(AddPaymentMethodAction.ReloadPaymentMethods)
                        .plus(AddPaymentMethodAction.SendSignal(PaymentEvent.Complete))
            }
        }

    }

    actions {
        // These watchers only perform side effects and feed no change back into the knot.
        watch<AddPaymentMethodAction.ReloadPaymentMethods> { refresher.refresh() }
        watch<AddPaymentMethodAction.SendSignal> { signalSubject.emit(it.signal) }
        watch<AddPaymentMethodAction.OpenSelvaTecUrl> { listSource.accept(it.url) }
        // Failures come back as an Error change and surface as PaymentEvent.Error; success data is
        // the URL handed to OpenSelvaTecUrl.
        flowPerform<AddPaymentMethodAction.LoadSelvaTecUrl> {
            // Each LoadSelvaTecUrl action fetches a token for its method type; on failure, the
            // error's value becomes the Error message.
            map { action ->
                when (val result = paymentTokenProvider.fetchToken(action.type)) {
                    is Result.Failure -> AddPaymentMethodChange.Error(result.error.value)
                    is Result.Success -> AddPaymentMethodChange.OpenSelvaTecUrl(result.data)
                }
            }
        }
    }
}

/**
 * The when covers both PaymentMethod subtypes, so a new subtype fails to compile here until it is
 * mapped; the url is not used.
 */
fun PaymentMethod.toPaymentMethodType() = when (this) {
    is PaymentMethod.Card -> PaymentTokenProvider.PaymentMethodType.CARD
    is PaymentMethod.SepaDebit -> PaymentTokenProvider.PaymentMethodType.SEPA_DEBIT
}
