/*
 * Exposes the passenger API's payment-method endpoints as PaymentMethod lists and turns each
 * failure into a ConnectivityState. A state flow holding a sentinel serves as a refresh trigger:
 * stream() re-runs a retried list fetch when it fires, and reset() fires it. Successful add,
 * remove and setDefaultPaymentMethod calls call reset(), so collectors of stream() get a reloaded
 * list. fetchPaymentMethods is a one-shot read that neither retries nor touches the trigger.
 */
package payment

import kotlinx.coroutines.flow.distinctUntilChanged
import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.util.result.Result
import app.util.result.success
import app.widget.FlagValue
import app.widget.transformLatest
import com.dormeria.lib.api.models.ApiPaymentMethodResponse
import connectivity.ConnectivityState
import coroutine.utils.DelayedRetryException
import coroutine.utils.throwingDelayedRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import payment2.PaymentMethod
import payment2.defaultPaymentMethods
import text2.TextRef

class DefaultPaymentMethodRepository(
    private val iokiService: PassengerApiService
) : PaymentMethodService {

    /**
     * Starting with Sentinel gives a new collector of stream() a fetch right away, without waiting
     * for a reset.
     */
    private val refreshSignal = MutableStateFlow(Sentinel)

    /**
     * The signal's value is ignored; a signal only starts getPaymentMethodsWithRetry again.
     * distinctUntilChanged drops a value equal to the one before it, so a reload that finds
     * nothing changed emits nothing new.
     */
    override fun stream(): Flow<FlagValue<List<PaymentMethod>>> =
        refreshSignal.transformLatest { getPaymentMethodsWithRetry() }.distinctUntilChanged()

    /**
     * After the success branch, the three failure branches map an API error with a code to a known
     * state, a warned failure to connectivityFailure, and anything else to genericFailure.
     */
    override suspend fun fetchPaymentMethods() =
        iokiService.listPaymentMethods().foldResult(
            { apiMethods -> success(apiMethods.mapToPaymentMethods()) },
            { failure ->
                logApiError(failure) { "Failed to get Payment methods" }
                // An API error that carries no error code falls back to the generic failure.
                failure.firstErrorCode()?.let { code -> ConnectivityState.known(code) }
                    ?: ConnectivityState.genericFailure()
            },
            { failure ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Failed to get Payment methods", failure.error)
                }
                ConnectivityState.connectivityFailure()
            },
            { failure ->
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to get Payment methods", failure.error)
                }
                ConnectivityState.genericFailure()
            }
        )

    override fun reset() {
        // The success branches of the write methods call this, and callers can also use it to
        // force a reload.
        refreshSignal.value = Sentinel
    }

    /**
     * Both arguments go straight to createPaymentMethod. Failures map as in fetchPaymentMethods,
     * and success only reloads the stream rather than returning the new method.
     */
    override suspend fun addPaymentMethod(
        stripeResponse: String,
        payableId: String
    ): Result<Unit, ConnectivityState> =
        iokiService.createPaymentMethod(stripeResponse, payableId).foldResult(
            { reset(); success(Unit) },
            { failure ->
                logApiError(failure) { "Failed to add payment method" }
                failure.firstErrorCode()?.let { code -> ConnectivityState.known(code) }
                    ?: ConnectivityState.genericFailure()
            },
            { failure ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Failed to add payment method", failure.error)
                }
                ConnectivityState.connectivityFailure()
            },
            { failure ->
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to add payment method", failure.error)
                }
                ConnectivityState.genericFailure()
            }
        )

    /**
     * Has the same shape: a successful call reloads the stream, and a failed one gives the caller
     * a ConnectivityState.
     */
    override suspend fun removePaymentMethod(id: String): Result<Unit, ConnectivityState> =
        iokiService.deletePaymentMethod(id).foldResult(
            { reset(); success(Unit) },
            { failure ->
                logApiError(failure) { "Failed to remove payment method" }
                failure.firstErrorCode()?.let { code -> ConnectivityState.known(code) }
                    ?: ConnectivityState.genericFailure()
            },
            { failure ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Failed to remove payment method", failure.error)
                }
                ConnectivityState.connectivityFailure()
            },
            { failure ->
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to remove payment method", failure.error)
                }
                ConnectivityState.genericFailure()
            }
        )

    /**
     * The fetched value is discarded, and success only triggers a reload.
     */
    override suspend fun setDefaultPaymentMethod(id: String): Result<Unit, ConnectivityState> =
        iokiService.getPaymentMethod(id).foldResult(
            { reset(); success(Unit) },
            { failure ->
                logApiError(failure) { "Failed to add payment method" }
                failure.firstErrorCode()?.let { code -> ConnectivityState.known(code) }
                    ?: ConnectivityState.genericFailure()
            },
            { failure ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Failed to add payment method", failure.error)
                }
                ConnectivityState.connectivityFailure()
            },
            { failure ->
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to add payment method", failure.error)
                }
                ConnectivityState.genericFailure()
            }
        )

    /**
     * Each failure branch throws DelayedRetryException, which carries a ConnectivityState or null
     * and is what throwingDelayedRetry reacts to. Success returns the mapped list directly.
     */
    private suspend fun getPaymentMethodsWithRetry() =
        throwingDelayedRetry(5) {
            iokiService.listPaymentMethods()
                .foldResult(
                    { apiMethods -> apiMethods.mapToPaymentMethods() },
                    { failure ->
                        logApiError(failure) { "Failed to get Payment methods" }
                        // Unlike in fetchPaymentMethods, a missing error code here yields null
                        // rather than a generic failure state.
                        throw DelayedRetryException(
                            failure.firstErrorCode()?.let { code -> ConnectivityState.Known(code) }
                        )
                    },
                    { failure ->
                        if (Logger.isLoggable(LogLevel.WARN)) {
                            Logger.warn(this, "Failed to get Payment methods", failure.error)
                        }
                        throw DelayedRetryException(ConnectivityState.Connectivity)
                    },
                    { failure ->
                        if (Logger.isLoggable(LogLevel.ERROR)) {
                            Logger.error(this, "Failed to get Payment methods", failure.error)
                        }
                        // For other failures, the exception's message becomes the state's text,
                        // and a missing message gives null.
                        throw DelayedRetryException(
                            failure.error.message?.let { message ->
                                ConnectivityState.Known(TextRef.fromString(message))
                            }
                        )
                    }
                )
        }

    /**
     * Responses that toPaymentMethod maps to null are dropped, the default methods are appended,
     * and the list is sorted by typeIndex. sortedBy is stable, so when an API method and a default
     * both have typeIndex 1, the API one stays first.
     */
    private fun List<ApiPaymentMethodResponse>.mapToPaymentMethods() =
        mapNotNull { methodResponse ->
            methodResponse.toPaymentMethod()
        }.plus(defaultPaymentMethods).sortedBy { it.typeIndex }

    // Never equal to anything, so every reset makes the state flow emit again.
    private object Sentinel {
        override fun equals(other: Any?) = false
    }
}
