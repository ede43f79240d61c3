package app.session2

import app.api.Retryable
import com.dormeria.lib.api.models.ApiEmail
import com.dormeria.lib.api.models.ApiUserFlagsRequest
import app.util.result.Result
import connectivity.ConnectivityState

// Kotlin call forms the session actions use: the decompiled Java mappers as extension and top-level
// functions, and the conflict retry under the parameter names of DefaultEditUserProfileAction.

/** The e-mail of an update request, or null when there is no address. */
fun toApiEmail(emailAddress: String?): ApiEmail? = EmailMapperKt.toApiEmail(emailAddress)

/** The flags request for the user at [expectedVersion]. */
fun UserFlags.toUserFlagsRequest(expectedVersion: Int): ApiUserFlagsRequest =
    UserFlagsRequestMapperKt.toUserFlagsRequest(this, expectedVersion)

/**
 * [Retryable.suspendRetryOnConflict]: [get] gives the first request, [updateRequestWithVersion] a
 * fresh one after each conflict, [sendPutRequest] performs it and [onFailedToExecute] answers any
 * other failure; at most [maxTries] retries.
 */
suspend fun <Request> Retryable.suspendRetryOnConflict(
    get: suspend () -> Request,
    updateRequestWithVersion: suspend () -> Request,
    sendPutRequest: suspend (Request) -> Result<Unit, ConnectivityState>,
    onFailedToExecute: suspend (Throwable) -> Result<Unit, ConnectivityState>,
    maxTries: Int,
): Result<Unit, ConnectivityState> =
    suspendRetryOnConflict(get, updateRequestWithVersion, sendPutRequest, onFailedToExecute, maxTries)
