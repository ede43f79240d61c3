package registration

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.resources3.ResourceIds
import com.dormeria.lib.api.models.ApiSignUpRequest
import f00.a
import f00.b
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import nx.h_2
import nx.u_2
import text2.TextRef
import xz.d1_2

internal class DefaultSignUpAction(
    private val iokiService: PassengerApiService
) : SignUpAction {

    override suspend fun signUp(signUpDetails: SignUpAction.SignUpDetails): SignUpAction.SignUpResult =
        signUpWithConflictResolution(signUpDetails.toApiSignUpRequest()).a()

    private fun signUpWithConflictResolution(originalRequest: ApiSignUpRequest): u_2<SignUpAction.SignUpResult> {
        // Held in an AtomicReference so a version set by the error handler is what the next
        // request build reads.
        val requestReference = AtomicReference(originalRequest)
        // Otherwise there would be stale data issues when we retry
        return u_2.h {
            u_2.t(requestReference.get())
        }.o { request ->
            b(d1_2.d()) {
                signUpInternal(request)
            }
        }
            .z { error: h_2<Throwable> ->
                val shouldConflictBeResolved = AtomicBoolean(true)

                // The flag lets only the first RegistrationCancelledException trigger a version
                // fetch; any later or other throwable is passed on through h_2.g.
                error.i { throwable ->
                    if (shouldConflictBeResolved.getAndSet(false) && throwable is RegistrationCancelledException) {
                        // The request is rebuilt from originalRequest, so only its version
                        // changes.
                        b(d1_2.d()) {
                            fetchCurrentUserVersion()
                        }.k { userVersion ->
                            requestReference.set(originalRequest.copy(version = userVersion))
                        }.F()
                    } else h_2.g(throwable)
                }
            }
            .x { error ->
                when (error) {
                    is RegistrationFailedException -> SignUpAction.SignUpResult.Interrupted
                    else -> SignUpAction.SignUpResult.ErrorResult(TextRef.CREATOR.resource(ResourceIds.errorGeneric))
                }
            }
    }

    /**
     * Every failure path throws rather than returning a result, so a failed fetch surfaces as an
     * error in the conflict handler.
     */
    private suspend fun fetchCurrentUserVersion(): Int =
        iokiService.getCurrentUser().foldResult(
            {
                it.version
            },
            { error ->
                logApiError(error) { "error on fetching user" }
                // Falls back to a fixed message when the error list is empty.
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
                // RegistrationFailedException is mapped to Interrupted, unlike the other fetch
                // failures.
                throw RegistrationFailedException()
            }
        )

    private suspend fun signUpInternal(request: ApiSignUpRequest) =
        iokiService.signUp(request).foldResult(
            { SignUpAction.SignUpResult.Success(it) },
            {
                when (it.httpStatusCode) {
                    // HTTP 409 throws instead of returning a result; that exception is the only
                    // one that triggers the version refresh.
                    409 -> throw RegistrationCancelledException()

                    else -> {
                        logApiError(it) { "error on signing up" }
                        SignUpAction.SignUpResult.ErrorResult(text = TextRef.CREATOR.resource(ResourceIds.errorGeneric))
                    }
                }
            },
            { connectionError ->
                logWarning(connectionError.error)
                SignUpAction.SignUpResult.ErrorResult(text = TextRef.CREATOR.resource(ResourceIds.errorConnection))
            },
            { genericError ->
                logError(genericError.error)
                SignUpAction.SignUpResult.ErrorResult(text = TextRef.CREATOR.resource(ResourceIds.errorGeneric))
            },
            { interceptionError ->
                logApiError(interceptionError) { "error on signing up" }
                SignUpAction.SignUpResult.Interrupted
            },
        )
}
