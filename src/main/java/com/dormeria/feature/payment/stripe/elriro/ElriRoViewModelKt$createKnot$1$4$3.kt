package com.dormeria.feature.payment.stripe.elriro

import io.reactivex.functions.Consumer

// Confirmation needs a fragment, so the view is asked to lend one via a signal.
private class ConfirmSepaFunction(
    private val signal: Consumer<Signal>,
    private val actions: ElriRoActions
) : (Action.ConfirmSepa) -> Unit {
    /**
     * Nothing is confirmed here. confirmSepa runs only when the view calls the emitted function.
     */
    override fun invoke(it: Action.ConfirmSepa) =
        signal.accept(Signal.BorrowFragment(ConfirmSepaBorrowFunction(actions, it)))
}
