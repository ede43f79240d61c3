/*
 * Declares the SEPA operations behind the form: prepare from name, email and IBAN, confirm setup
 * through a fragment, save from a returned Intent, and load.
 */
package com.dormeria.feature.payment.stripe.elriro

import android.content.Intent

import androidx.fragment.app.Fragment

import com.stripe.android.model.ConfirmSetupIntentParams

import io.reactivex.Observable
import io.reactivex.Single

interface ElriRoActions {

    fun prepareSepa(name: String, email: String, iban: String): Single<SepaPrepareResult>

    fun confirmSepa(fragment: Fragment, params: ConfirmSetupIntentParams)

    fun saveSepa(requestCode: Int, data: Intent?): Single<SepaSaveResult>

    fun load(): Observable<LoadingResult>
}
