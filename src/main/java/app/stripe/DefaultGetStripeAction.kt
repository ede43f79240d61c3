/*
 * Creates one Stripe client on first use, bound to the connected account id from the bootstrap,
 * and returns that same client on every later call. Calls are serialized by the mutex, so
 * concurrent callers wait while the first one fetches the bootstrap. A failed fetch is logged and
 * returned as GenericError, and the cache stays empty, so the next call tries again.
 */
package app.stripe

import android.content.Context
import app.bootstrap.BootstrapSource
import app.logging.LogLevel
import app.logging.Logger
import app.util.result.Result
import app.util.result.asFailure
import app.util.result.asSuccess
import com.stripe.android.Stripe
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DefaultGetStripeAction(
    private val context: Context,
    private val stripePublishableKey: String,
    private val bootstrapRepo: BootstrapSource
) : GetStripeAction {
    // Created once, after the bootstrap has been loaded
    @Volatile
    private var stripe: Stripe? = null
    private val mutex = Mutex()

    override suspend fun invoke(): Result<Stripe, CreateCardFailure> = mutex.withLock {
        stripe?.let {
            // withLock is inline, so this return leaves invoke directly and the lock is still
            // released.
            return it.asSuccess()
        }

        return when (val result = bootstrapRepo.fetchBootstrap()) {
            is BootstrapSource.BootstrapResult.Failure -> {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.logError(this, "Bootstrap shouldn't be null when Stripe is configured.", null)
                }
                CreateCardFailure.GenericError.INSTANCE.asFailure()
            }
            is BootstrapSource.BootstrapResult.Success -> {
                Stripe(
                    context = context,
                    publishableKey = stripePublishableKey,
                    stripeAccountId = result.bootstrap.provider.stripeAccountId
                ).also {
                    // The client is cached only on success, so later calls skip the bootstrap
                    // fetch entirely.
                    stripe = it
                }.asSuccess()
            }
        }
    }
}
