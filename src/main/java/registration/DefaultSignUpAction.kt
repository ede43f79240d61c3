/*
 * Sends a sign-up request through the passenger API and turns the outcome into a SignUpResult. A
 * 409 response throws RegistrationCancelledException. The Rx retry logic handles that once: it
 * fetches the current user's version, stores a copy of the original request with that version, and
 * resubscribes. Other API outcomes map straight to error, connection or interrupted results. A
 * failed version fetch or a second conflict ends in onErrorReturn, where
 * RegistrationFailedException yields Interrupted and any other error a generic error result.
 */
package registration

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.resources3.ResourceIds
import com.dormeria.lib.api.models.ApiSignUpRequest
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.Flowable
import io.reactivex.Single
import text2.TextRef
import kotlinx.coroutines.Dispatchers

internal class DefaultSignUpAction(
    private val iokiService: PassengerApiService
) : SignUpAction {

    override suspend fun signUp(signUpDetails: SignUpAction.SignUpDetails): SignUpAction.SignUpResult =
        signUpWithConflictResolution(signUpDetails.toApiSignUpRequest()).await()

    private fun signUpWithConflictResolution(originalRequest: ApiSignUpRequest): Single<SignUpAction.SignUpResult> {
        // Holds the request the next subscription sends; the retry handler swaps in a copy with
        // the fetched version.
        val requestReference = AtomicReference(originalRequest)
        // Otherwise there would be stale data issues when we retry
        return Single.defer {
            Single.just(requestReference.get())
        }.flatMap { request ->
            rxSingle(Dispatchers.Unconfined) {
                signUpInternal(request)
            }
        }
            .retryWhen { error: Flowable<Throwable> ->
                val shouldConflictBeResolved = AtomicBoolean(true)

                // The flag lets only the first RegistrationCancelledException trigger a version
                // fetch; any later or other throwable is passed on through Flowable.error.
                error.flatMap { throwable ->
                    if (shouldConflictBeResolved.getAndSet(false) && throwable is RegistrationCancelledException) {
                        // A successful fetch emits the version, which makes retryWhen resubscribe;
                        // a thrown error instead propagates and stops retrying.
                        rxSingle(Dispatchers.Unconfined) {
                            fetchCurrentUserVersion()
                        }.doOnSuccess { userVersion ->
                            requestReference.set(originalRequest.copy(version = userVersion))
                        }.toFlowable()
                    } else Flowable.error(throwable)
                }
            }
            .onErrorReturn { error ->
                when (error) {
                    is RegistrationFailedException -> SignUpAction.SignUpResult.Interrupted
                    else -> SignUpAction.SignUpResult.ErrorResult(TextRef.ofResource(ResourceIds.errorGeneric))
                }
            }
    }

    /**
     * Returns the user's version on success, and every failure branch throws so the retry ends
     * with an error. An interception error throws RegistrationFailedException, which onErrorReturn
     * turns into Interrupted.
     */
    private suspend fun fetchCurrentUserVersion(): Int =
        iokiService.getCurrentUser().foldResult(
            {
                it.version
            },
            { error ->
                logApiError(error) { "error on fetching user" }
                // Uses the first reported error message, or a fallback text when the error list is
                // empty.
                throw Exception(error.errors.firstOrNull()?.message ?: "Unknown ApiError")
            },
            { connectionError ->
                logWarning(connectionError.error)
                throw connectionError.error
            },
            { genericError ->
                logError(genericError.error)
                throw genericError.error
            },
            { interceptionError ->
                logApiError(interceptionError) { "error on fetching user" }
                throw RegistrationFailedException()
            }
        )

    /**
     * Only a 409 status throws; every other failure becomes a result value, which passes through
     * the retry and error mapping untouched.
     */
    private suspend fun signUpInternal(request: ApiSignUpRequest) =
        iokiService.signUp(request).foldResult(
            { SignUpAction.SignUpResult.Success(it) },
            {
                when (it.httpStatusCode) {
                    // This exception is the only signal that makes the retry handler fetch the
                    // user's version and resend.
                    409 -> throw RegistrationCancelledException()

                    else -> {
                        logApiError(it) { "error on signing up" }
                        SignUpAction.SignUpResult.ErrorResult(text = TextRef.ofResource(ResourceIds.errorGeneric))
                    }
                }
            },
            { connectionError ->
                logWarning(connectionError.error)
                SignUpAction.SignUpResult.ErrorResult(text = TextRef.ofResource(ResourceIds.errorConnection))
            },
            { genericError ->
                logError(genericError.error)
                SignUpAction.SignUpResult.ErrorResult(text = TextRef.ofResource(ResourceIds.errorGeneric))
            },
            { interceptionError ->
                logApiError(interceptionError) { "error on signing up" }
                SignUpAction.SignUpResult.Interrupted
            },
        )
}
