/*
 * Abstract contract between the SEPA form view and its logic. The view reads the starting field
 * values and the mandate text once, as Singles. It observes enabled, loading and one-off actions
 * as Observables. It reports edits, save clicks and the confirmation result back through the
 * on-methods.
 */
package com.dormeria.feature.payment.stripe.elriro

import android.content.Intent

import androidx.fragment.app.Fragment

import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.AutoDisposingViewModel

import io.reactivex.Observable
import io.reactivex.Single

internal abstract class ElriRoViewModel : AutoDisposingViewModel() {

    abstract val name: Single<String>
    abstract val email: Single<String>
    abstract val iban: Single<String>
    abstract val inputsEnabled: Observable<Boolean>
    abstract val loadingVisible: Observable<Boolean>
    abstract val mandateText: Single<TextRef>
    abstract val saveButtonEnabled: Observable<Boolean>
    abstract val actionShowError: Observable<TextRef>
    /**
     * Each emitted function needs a Fragment from the view before it can run, so the view invokes
     * it with one.
     */
    abstract val actionBorrowFragment: Observable<(Fragment) -> Unit>
    abstract val actionComplete: Observable<Unit>

    abstract fun onNameChanged(name: String)
    abstract fun onEmailChanged(email: String)
    abstract fun onIbanChanged(iban: String)
    abstract fun onSaveClicked()
    /**
     * Takes the request code and the possibly null result Intent that come back after
     * confirmation.
     */
    abstract fun onSepaConfirmed(requestCode: Int, data: Intent?)
}
