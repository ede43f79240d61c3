/*
 * Contract between the add-card screen and its logic: the screen reads streams for Stripe
 * readiness, loading, input state, errors and completion, calls onSaveClicked with the entered
 * card, then forwards the activity result to onStripeResult.
 */
package com.dormeria.feature.payment.stripe.addcard

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dormeria.lib.event.Consumable
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.AutoDisposingViewModel
import com.stripe.android.model.CardParams
import io.reactivex.Observable
import io.reactivex.Single

abstract class AddCreditCardViewModel : AutoDisposingViewModel() {

    abstract val stripeInit: Single<Consumable<Unit>>
    abstract val loadingVisible: Observable<Boolean>
    abstract val inputsEnabled: Observable<Boolean>
    /**
     * Each emitted function takes the host Fragment, so the confirmation step runs against that
     * fragment.
     */
    abstract val stripeConfirmSetup: Observable<(Fragment) -> Unit>
    abstract val processFinished: Observable<Unit>
    abstract val error: Observable<TextRef>

    abstract fun onSaveClicked(cardParams: CardParams)
    abstract fun onStripeResult(requestCode: Int, data: Intent?)
}
