/*
 * Turns a Knot state machine for buying credit packages into Rx streams for the screen. Each
 * state-driven stream maps knot.state and drops repeated values with distinctUntilChanged.
 * One-shot actions come instead from the separate sideEffects stream, filtered by subtype. User
 * input goes back only by pushing Change values into knot.change, so the knot decides every
 * transition. The knot is added to disposables at construction so it is released with the view
 * model.
 */
package com.dormeria.ui.screens.payment.credits

import androidx.fragment.app.Fragment
import com.dormeria.R
import com.dormeria.api.models.ApiOfferedCreditPackage
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.AutoDisposingViewModel
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import se.gustavkarlsson.koptional.Optional

class CreditsViewModel @Inject constructor(
    formatMoneyAction: FormatMoneyAction,
    formatPaymentMethodAction: FormatPaymentMethodAction,
    private val knot: Knot<State, Change>,
    sideEffects: Observable<SideEffect>,
) : AutoDisposingViewModel() {

    init {
        disposables += knot
    }

    val buttonText: Observable<Optional<TextRef>> =
        knot.state.map { it.toButtonText(formatMoneyAction) }.distinctUntilChanged()
    val buttonEnabled: Observable<Boolean> = knot.state.map { it.isEnabled }.distinctUntilChanged()
    val progressBarVisibility: Observable<Boolean> = knot.state.map { it.isWorking }.distinctUntilChanged()

    /**
     * Packages and selection are paired before distinctUntilChanged, so items are rebuilt only
     * when either one changes; an item counts as selected when its package equals selectedPackage.
     */
    val creditsItems: Observable<List<CreditsItem>> = knot.state
        .map { it.packagesOrEmpty to it.selectedPackage }
        .distinctUntilChanged()
        .map { (packages, selected) ->
            packages.map { `package` ->
                CreditsItem(
                    isSelected = `package` == selected,
                    valueText = `package`.value.let { formatMoneyAction(Money(it.amount, it.currency)) },
                    youPayText = TextRef.stringRes(
                        R.string.credits_you_pay_price,
                        formatMoneyAction(Money(`package`.cost.amount, `package`.cost.currency)),
                    ),
                ) {
                    // Clicking an item sends a selection change to the knot; the new highlight
                    // appears through the next state emission.
                    knot.change.accept(Change.ChangeSelection(`package`))
                }
            }
        }

    val actionShowPaymentOptionsDialog: Observable<List<PaymentMethodDialogData>> = sideEffects
        .ofType<SideEffect.ShowPaymentOptions>()
        .map {
            // Builds one dialog entry per payment method, each carrying the package that was
            // selected when the side effect was emitted.
            it.paymentMethods.map { paymentMethod ->
                PaymentMethodDialogData(formatPaymentMethodAction(paymentMethod), it.selectedPackage, paymentMethod)
            }
        }

    /**
     * Every passing value maps to Unit, so distinctUntilChanged lets only the first completed
     * state through for each subscriber.
     */
    val actionClose: Observable<Unit> = knot.state
        .filter { it.purchase == Purchase.Completed }
        .map {}
        .distinctUntilChanged()

    val actionShowErrorMessage: Observable<TextRef> = sideEffects.ofType<SideEffect.Error>().map { it.message }

    val actionSetupPayment: Observable<Destination> = sideEffects.ofType<SideEffect.OpenAddCreditCardScreen>()
        .map { it.destination }

    fun onButtonClicked() {
        knot.change.accept(Change.PrimaryAction)
    }

    fun onBuyPackageClicked(
        selectedPackage: ApiOfferedCreditPackage,
        paymentMethod: PaymentMethod,
        fragment: Fragment,
    ) {
        // The fragment goes into the change unchanged.
        knot.change.accept(Change.BuyPackage(selectedPackage, paymentMethod, fragment))
    }
}
