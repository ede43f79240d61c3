package app.feature.payments

import app.payment2.FormatMoneyAction
import app.util.result.Result
import connectivity.ConnectivityState
import effect.Effect

// The Kotlin forms the payments screen calls the Java pieces of its package by.

/** Loads what the payments list shows: [PaymentItems.load], under the name the view model calls it by. */
internal suspend operator fun PaymentItems.invoke(): Result<PaymentItems.PaymentsState, out ConnectivityState> =
    load()

/** The list rows for a loaded state: [PaymentItemsKt.buildPaymentItems]. */
internal fun buildPaymentItems(state: PaymentItems.PaymentsState, formatMoneyAction: FormatMoneyAction): PaymentItems2 =
    PaymentItemsKt.buildPaymentItems(state, formatMoneyAction)

/** What retrying after a failed load does: [PaymentItemsKt.createSaveAction]. */
internal fun createSaveAction(): Effect = PaymentItemsKt.createSaveAction()

/** A tapped row's or message's effect goes to the view model. */
internal fun PaymentViewModel.onItemClicked(effect: Effect) = dispatchAction(effect)
