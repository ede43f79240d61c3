/*
 * Defines a reactive Stripe wrapper. Confirm calls start a flow from a Fragment, and the matching
 * on...Result calls turn a request code and result Intent into a Single.
 */
package com.dormeria.lib.stripe

import android.content.Intent
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmSetupIntentParams
import io.reactivex.Single

interface RxStripe {
    fun confirmPayment(fragment: Fragment, paymentMethodId: String, clientSecret: String)
    fun confirmSetupIntent(fragment: Fragment, params: ConfirmSetupIntentParams)
    fun onPaymentResult(requestCode: Int, data: Intent?): Single<PaymentResult>
    fun onSetupResult(requestCode: Int, data: Intent?): Single<SetupResult>
}
