/*
 * Keeps one ConfirmSepa action and, once it is handed a fragment, starts confirmation with that
 * action's params.
 */
package com.dormeria.feature.payment.stripe.elriro

import androidx.fragment.app.Fragment

internal class ConfirmSepaBorrowFunction(
    private val actions: ElriRoActions,
    private val sepa: Action.ConfirmSepa
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) = actions.confirmSepa(fragment, sepa.params)
}
