/*
 * Answers, as an RxJava Single run on Dispatchers.IO, whether a payment method type can be used: a
 * failed bootstrap fetch makes the Single emit an error, a disabled payment config gives false,
 * and otherwise the bootstrap decides for the type.
 */
package app.payment2

import app.bootstrap.BootstrapSource.BootstrapResult
import app.bootstrap.BootstrapSource
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import payment2.PaymentMethod

internal class DefaultIsPaymentMethodTypeEnabledAction(
    private val bootstrapRepository: BootstrapSource
) : PaymentMethodAvailability {

    override fun isAvailable(type: PaymentMethod.Type): Single<Boolean> {
        return rxSingle(Dispatchers.IO) {
            when (val result = bootstrapRepository.fetchBootstrap()) {
                is BootstrapResult.Failure -> error("failed loading bootstrap")
                is BootstrapResult.Success -> {
                    val bootStrap = result.bootstrap
                    val paymentConfig = bootStrap.provider.paymentConfig
                    // A disabled config yields false for every type before any per-type check
                    // runs.
                    if (!paymentConfig.enabled) {
                        return@rxSingle false
                    }

                    bootStrap.isPaymentMethodAvailable(type)
                }
            }
        }
    }
}
