/*
 * Sets up Stripe's global PaymentConfiguration once, using the publishable key and the connected
 * account id from the bootstrap. After that, every call reports success without fetching the
 * bootstrap again. The mutex makes concurrent callers wait for the first attempt to finish. A
 * failed fetch is logged and returned as GenericError, leaving the flag unset, so the next call
 * retries.
 */
package app.stripe

import android.content.Context
import app.bootstrap.BootstrapSource
import app.logging.LogLevel
import app.logging.Logger
import app.util.result.Result
import app.util.result.asFailure
import app.util.result.asSuccess
import com.stripe.android.PaymentConfiguration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DefaultStripeInitAction(
    private val context: Context,
    private val stripePublishableKey: String,
    private val bootstrapRepository: BootstrapSource
) : StripeInitAction, CreateCardUseCase {
    @Volatile
    private var initialized = false
    private val mutex = Mutex()

    override suspend fun invoke(): Result<Unit, CreateCardFailure> = mutex.withLock {
        // The early return leaves invoke from inside the inline withLock, and the lock is still
        // released.
        if (initialized) {
            return Unit.asSuccess()
        }
        return when (val result = bootstrapRepository.fetchBootstrap()) {
            is BootstrapSource.BootstrapResult.Success -> {
                PaymentConfiguration.init(
                    context = context,
                    publishableKey = stripePublishableKey,
                    stripeAccountId = result.bootstrap.provider.stripeAccountId
                )
                // The flag is set only after init returns, so if init throws, the flag stays false
                // and a later call can try again.
                initialized = true
                Unit.asSuccess()
            }
            is BootstrapSource.BootstrapResult.Failure -> {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.logError(this, "Bootstrap shouldn't be null when Stripe is configured.", null)
                }
                CreateCardFailure.GenericError.INSTANCE.asFailure()
            }
        }
    }

    /** The card form waits for Stripe to be set up: the same as invoke. */
    override suspend fun createCard(): Result<Unit, CreateCardFailure> = invoke()
}
