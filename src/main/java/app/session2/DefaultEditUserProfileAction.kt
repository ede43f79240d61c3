/*
 * Sends a user profile update built from first name, last name and email, stamped with the profile
 * version held in the repository, and maps the outcome to a Result whose failure side is a
 * ConnectivityState. The PUT runs inside a conflict-retry helper: a 409 response is thrown as a
 * conflict, the request can be rebuilt with the version of a freshly fetched profile, and other
 * failures are logged and reported as connectivity or unknown states.
 */
package app.session2

import com.dormeria.lib.api.models.ApiUpdateUserRequest
import app.api.PassengerApiService
import app.api.Retryable
import app.api.foldResult
import app.api.logApiError
import connectivity.ConnectivityState
import app.logging.LogLevel
import app.logging.Logger
import app.userprofile.UserProfileRepository
import app.userprofile.UserProfile
import app.util.optional.toOptional
import app.util.result.Result
import app.util.result.dataOrNull
import app.util.result.success
import kotlinx.coroutines.rx2.awaitFirst
import kotlin.jvm.optionals.getOrNull

class DefaultEditUserProfileAction(
    private val userProfileRepository: UserProfileRepository,
    private val getUserProfileAction: ProviderNotificationsEvents,
    private val iokiService: PassengerApiService
) : ApiCaller {

    /**
     * Suspends until the repository's profile stream emits its first value, unwraps it and reads
     * its version, which stamps the first request.
     */
    private suspend fun getCurrentUserVersion() = userProfileRepository
        .observeUserProfile().awaitFirst().get().version

    override suspend fun editUserProfile(
        firstName: String?,
        lastName: String?,
        emailAddress: String?
    ): Result<Unit, ConnectivityState> {
        val version = getCurrentUserVersion()
        val apiEmail = toApiEmail(emailAddress)

        // Phone number and address id are passed as null; only the names and the converted email
        // come from the caller.
        val request = ApiUpdateUserRequest(
            version = version,
            firstName = firstName,
            lastName = lastName,
            emailAddress = apiEmail,
            phoneNumber = null,
            addressId = null,
        )

        return updateUserWithConflictResolution(request)
    }

    private suspend fun updateUserWithConflictResolution(request: ApiUpdateUserRequest): Result<Unit, ConnectivityState> {
        // get hands the helper the request as built; updateRequestWithVersion offers a copy
        // carrying the version of a newly fetched profile, or an empty Optional when that fetch
        // has no data; maxTries is 1.
        return Retryable.suspendRetryOnConflict(
            get = { request.toOptional() },
            updateRequestWithVersion = {
                getUserProfileAction().dataOrNull()?.let { userProfile ->
                    request.copy(version = userProfile.version)
                }.toOptional()
            },
            sendPutRequest = { apiUserToUpdate ->
                apiUserToUpdate.dataOrNull()?.let {
                    // An empty request skips the API call and falls to the trailing elvis, giving
                    // an unknown state.
                    iokiService.updateUser(it).foldResult(
                        onSuccess = {
                            success(Unit)
                        },
                        onApiError = { errorResponse ->
                            // 409 Conflict is handed to the retry loop as a version conflict
                            if (errorResponse.httpStatusCode == 409) {
                                throw Retryable.ConflictException
                            } else {
                                this.logApiError(errorResponse) {
                                    "error on updating user"
                                }
                                // Any non-409 API error is logged and reported as unknown, not as
                                // a connectivity problem.
                                ConnectivityState.unknown()
                            }
                        },
                        onConnectivityError = {
                            if (Logger.isLoggable(LogLevel.WARN)) {
                                // Only connectivity failures map to the connectivity state; the
                                // warning is skipped when WARN is not loggable.
                                Logger.logWarning(this, "Failed to edit user name", it.error)
                            }
                            ConnectivityState.connectivity()
                        },
                        onGenericError = {
                            if (Logger.isLoggable(LogLevel.ERROR)) {
                                Logger.logError(this, "Failed to edit user name", it.error)
                            }
                            ConnectivityState.unknown()
                        },
                    )
                } ?: ConnectivityState.unknown()
            },
            onFailedToExecute = { exception ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    // Receives the exception when the helper stops trying; the caller then sees
                    // only an unknown state.
                    Logger.logWarning(this, "Failed to edit user name after retries", exception)
                }
                ConnectivityState.unknown()
            },
            maxTries = 1,
        )
    }
}
