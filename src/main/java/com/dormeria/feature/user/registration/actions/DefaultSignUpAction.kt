/*
 * Signs a user up through IokiService and turns every outcome into a SignUpResult, retrying once
 * after an HTTP 409 conflict. invoke converts the details to a request and awaits the Rx chain
 * built by signUpWithConflictResolution. signUpInternal maps the service result and throws
 * ConflictException on 409. The retry handler then calls fetchCurrentUserVersion, stores a copy of
 * the request carrying that version in a shared AtomicReference, and resubscribes. Any error still
 * left at the end becomes either Interrupted or a generic Failure.
 */
package com.dormeria.feature.user.registration.actions

import com.dormeria.api.models.ApiSignUpRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.feature.user.registration.R
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.textref.TextRef
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class DefaultSignUpAction @Inject constructor(
    private val iokiService: IokiService,
) : SignUpAction {

    override suspend fun invoke(details: SignUpAction.SignUpDetails): SignUpAction.SignUpResult =
        signUpWithConflictResolution(details.toRequest()).await()

    private fun signUpWithConflictResolution(request: ApiSignUpRequest): Single<SignUpAction.SignUpResult> {
        // Holds the request that the next subscription will send, so a retry can swap in a
        // versioned copy without rebuilding the chain.
        val requestReference: AtomicReference<ApiSignUpRequest> = AtomicReference(request)

        // defer reads the reference on every subscription; Single.just alone would keep sending
        // the original request on retries.
        val signUp = Single.defer {
            Single.just(requestReference.get())
        }.flatMap(::signUpInternal)

        // On a version conflict, fetch the current user version once and retry with it
        return signUp
            .retryWhen { throwable ->
                val shouldFetchVersion = AtomicBoolean(true)
                // A value emitted here makes retryWhen resubscribe, and an error emitted here ends
                // the chain with that error.
                throwable.flatMap {
                    // getAndSet(false) allows the version fetch only on the first conflict of a
                    // subscription; a second 409 goes to onErrorReturn and becomes a generic
                    // Failure.
                    if (shouldFetchVersion.getAndSet(false) && it is ConflictException) {
                        // If the fetch fails, its error ends the retry instead of resubscribing.
                        fetchCurrentUserVersion()
                            .doOnSuccess { version -> requestReference.set(request.copy(version = version)) }
                            .toFlowable()
                    } else {
                        Flowable.error(it)
                    }
                }
            }
            .onErrorReturn {
                // An InterruptedException can only come from an intercepted version fetch. Every
                // other error becomes the generic message, including a connectivity error during
                // that fetch, which does not get the no-connection text here.
                when (it) {
                    is InterruptedException -> SignUpAction.SignUpResult.Interrupted
                    else -> SignUpAction.SignUpResult.Failure(
                        TextRef.stringRes(
                            R.string.common_error_generic,
                        ),
                    )
                }
            }
    }

    private fun signUpInternal(request: ApiSignUpRequest): Single<SignUpAction.SignUpResult> =
        iokiService.signUp(request)
            .map { result ->
                when (result) {
                    is Result.Success -> {
                        SignUpAction.SignUpResult.Success(result.data)
                    }
                    is Result.Error.Api -> {
                        logApiError(this, result) { "Error during sign up" }
                        // The conflict is thrown rather than returned so that retryWhen can see
                        // it; it has already been logged on the line above.
                        if (result.httpStatusCode == 409) {
                            throw ConflictException()
                        }
                        // An intercepted API error, other than a 409, ends as Interrupted instead
                        // of a failure message.
                        if (result.intercepted) {
                            SignUpAction.SignUpResult.Interrupted
                        } else {
                            SignUpAction.SignUpResult.Failure(
                                TextRef.stringRes(
                                    R.string.common_error_generic,
                                ),
                            )
                        }
                    }
                    is Result.Error.Connectivity -> {
                        logWarn(this, result.error)
                        SignUpAction.SignUpResult.Failure(
                            TextRef.stringRes(
                                R.string.common_no_connection,
                            ),
                        )
                    }
                    is Result.Error.Generic -> {
                        logError(this, result.error)
                        SignUpAction.SignUpResult.Failure(
                            TextRef.stringRes(
                                R.string.common_error_generic,
                            ),
                        )
                    }
                }
            }

    /**
     * Emits the user's current version, or fails with an error so that the retry in
     * signUpWithConflictResolution stops.
     */
    private fun fetchCurrentUserVersion(): Single<Int> =
        iokiService.getUser()
            .map { result ->
                when (result) {
                    is Result.Success -> {
                        result.data.version
                    }
                    is Result.Error.Api -> {
                        logApiError(this, result) { "Error while fetching current user version" }
                        if (result.intercepted) {
                            throw InterruptedException()
                        } else {
                            val error = result.errors.firstOrNull()
                            // Uses the message of the first API error, or a fixed fallback text
                            // when the error list is empty.
                            throw Exception(error?.message ?: "Unknown ApiError")
                        }
                    }
                    is Result.Error.Connectivity -> {
                        logWarn(this, result.error)
                        throw result.error
                    }
                    is Result.Error.Generic -> {
                        logError(this, result.error)
                        throw result.error
                    }
                }
            }
}
