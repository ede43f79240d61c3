/*
 * Wraps a caller-supplied purchase call so that PayPal payments first obtain a client token and a
 * Braintree device-data string, while every other payment method calls purchase with null. invoke
 * dispatches on the payment method and turns any error into a PurchaseResult. For PayPal,
 * purchaseWithPaypal fetches the token, then getPaypalSecureElement creates a BraintreeFragment on
 * the host fragment, registers a listener built around the Rx emitter and starts device-data
 * collection. The string that listener delivers is then passed into purchase.
 */
package com.dormeria.domain.payment.actions

import androidx.fragment.app.Fragment
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import io.reactivex.Single
import javax.inject.Inject

/**
 * The two function parameters stand in for Braintree's static calls; the injected constructor
 * below fills them with BraintreeFragment::newInstance and DataCollector::collectPayPalDeviceData.
 */
internal class DefaultPurchaseAction(
    private val createPaypalClientTokenAction: CreatePaypalClientTokenAction,
    private val createBraintreeFragment: (hostFragment: Fragment, clientToken: String) -> BraintreeFragment,
    private val collectPayPalDeviceData: (
        braintreeFragment: BraintreeFragment,
        responseListener: BraintreeResponseListener<String>,
    ) -> Unit,
) : PurchaseAction {

    @Inject
    constructor(createPaypalClientTokenAction: CreatePaypalClientTokenAction) : this(
        createPaypalClientTokenAction,
        BraintreeFragment::newInstance,
        DataCollector::collectPayPalDeviceData,
    )

    override fun <T> invoke(
        hostFragment: Fragment,
        paymentMethod: PaymentMethod,
        purchase: (secureElement: String?) -> Single<PurchaseResult<T>>,
    ): Single<PurchaseResult<T>> =
        Single.defer {
            // Inside Single.defer, this dispatch and the token request run on each subscription,
            // not when invoke is called.
            when (paymentMethod) {
                is PaymentMethod.Paypal -> purchaseWithPaypal(
                    hostFragment,
                    purchase,
                )
                else -> purchase(null)
            }
        }.onErrorReturn { throwable ->
            when (throwable) {
                is FragmentCreationException -> {
                    // The wrapper's cause is logged rather than the wrapper, because the wrapper
                    // only marks the failure as coming from fragment creation.
                    val cause = throwable.cause
                    if (Logger.isLoggable(Severity.WARN)) {
                        Logger.logWarn(this, "Failed to perform purchase", cause)
                    }
                    // onErrorReturn maps failures to result values, so subscribers of the returned
                    // Single receive a PurchaseResult instead of onError.
                    PurchaseResult.FragmentCreationError
                }
                else -> {
                    if (Logger.isLoggable(Severity.ERROR)) {
                        Logger.logError(this, "Failed to perform purchase", throwable)
                    }
                    PurchaseResult.UnknownError(null)
                }
            }
        }

    private fun <T> purchaseWithPaypal(
        hostFragment: Fragment,
        purchase: (String?) -> Single<PurchaseResult<T>>,
    ): Single<PurchaseResult<T>> =
        createPaypalClientTokenAction()
            .flatMap {
                when (it) {
                    is CreatePaypalClientTokenAction.Result.Success ->
                        getPaypalSecureElement(hostFragment, it.clientToken)
                            .flatMap { secureElement -> purchase(secureElement) }

                    // Without a token, no Braintree fragment is created and purchase is never
                    // invoked.
                    CreatePaypalClientTokenAction.Result.ConnectivityError -> {
                        if (Logger.isLoggable(Severity.WARN)) {
                            Logger.logWarn(this, "Failed to perform PayPal purchase. Connectivity error", null)
                        }
                        Single.just(PurchaseResult.ConnectivityError)
                    }

                    is CreatePaypalClientTokenAction.Result.UnknownError -> {
                        if (Logger.isLoggable(Severity.ERROR)) {
                            Logger.logError(this, "Failed to perform PayPal purchase", null)
                        }
                        Single.just(PurchaseResult.UnknownError(it.message))
                    }
                }
            }

    private fun getPaypalSecureElement(hostFragment: Fragment, clientToken: String) =
        Single.create<String> { emitter ->

            val secureElementListener = PaypalSecureElementListener(emitter)

            // The exception is wrapped so that invoke's onErrorReturn can tell fragment-creation
            // failures from other errors. RxJava routes a throw inside Single.create's subscribe
            // block to onError.
            val braintreeFragment = try {
                createBraintreeFragment(hostFragment, clientToken)
            } catch (exception: Exception) {
                throw FragmentCreationException(cause = exception)
            }
            // The listener is registered before collection starts, and it is also the response
            // listener that receives the collected data.
            braintreeFragment.addListener(secureElementListener)

            collectPayPalDeviceData(braintreeFragment, secureElementListener)
        }

    internal class FragmentCreationException(override val cause: Throwable) :
        Exception("Failed to create fragment", cause)
}
