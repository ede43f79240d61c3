/*
 * Contract the PayPal fragment binds to: two entry points taking the host fragment, observable
 * streams for loading and retry visibility, cancel position and main text, plus a Completable
 * signalling back navigation.
 */
package com.dormeria.lib.paypal

import androidx.fragment.app.Fragment
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.AutoDisposingViewModel
import io.reactivex.Completable
import io.reactivex.Observable

abstract class AddPaypalViewModel : AutoDisposingViewModel() {

    abstract fun onStart(hostFragment: Fragment)
    abstract fun onRetryClicked(hostFragment: Fragment)

    abstract val loadingVisible: Observable<Boolean>
    abstract val retryVisible: Observable<Boolean>
    abstract val navigateBack: Completable
    abstract val cancelPosition: Observable<Position>
    abstract val mainText: Observable<TextRef>
}
