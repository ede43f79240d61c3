/*
 * Starts the Braintree PayPal billing-agreement flow from a host fragment and reports its outcome
 * as an Observable of results. The Braintree calls are injected as functions, and the @Inject
 * constructor wires in the real library calls. One BraintreeMultiListener, built on the emitter,
 * receives both the fragment's callbacks and the device data result.
 */
package com.dormeria.domain.payment.actions

import androidx.fragment.app.Fragment
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.models.PayPalRequest
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import io.reactivex.Observable
import javax.inject.Inject

class DefaultRunAddPaypalFlowAction(
    private val createBraintreeFragment: (Fragment, String) -> BraintreeFragment,
    private val requestBillingAgreement: (BraintreeFragment) -> Unit,
    private val collectPaypalDeviceData: (BraintreeFragment, BraintreeResponseListener<String>) -> Unit,
) : RunAddPaypalFlowAction {

    @Suppress("unused")
    @Inject constructor() : this(
        createBraintreeFragment = BraintreeFragment::newInstance,
        requestBillingAgreement = { PayPal.requestBillingAgreement(it, PayPalRequest()) },
        collectPaypalDeviceData = DataCollector::collectPayPalDeviceData,
    )

    override fun invoke(hostFragment: Fragment, clientToken: String) = Observable.create<RunAddPaypalFlowAction.Result> {
        val braintreeListener = BraintreeMultiListener(it)
        // If the Braintree fragment can't be created, the stream emits FragmentCreationError and
        // completes instead of failing.
        val braintreeFragment = try {
            createBraintreeFragment(hostFragment, clientToken)
        } catch (e: Exception) {
            if (Logger.isLoggable(Severity.WARN)) {
                Logger.logWarn(this@DefaultRunAddPaypalFlowAction, "Failed run paypal flow", e)
            }
            it.onNext(RunAddPaypalFlowAction.Result.FragmentCreationError)
            it.onComplete()
            return@create
        }

        // The listener is attached before the billing agreement request and the device data
        // collection, so it is in place when they report back.
        braintreeFragment.addListener(braintreeListener)
        requestBillingAgreement(braintreeFragment)
        collectPaypalDeviceData(braintreeFragment, braintreeListener)
    }
}
