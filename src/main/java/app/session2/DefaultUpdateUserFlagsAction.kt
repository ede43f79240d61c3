/*
 * Sends user flags to the passenger API, tagged with the user's profile version, and retries when
 * the server reports a version conflict. Retryable.retryOnConflict gets four lambdas: one builds
 * the request from the cached profile, one rebuilds it from a freshly fetched profile, one sends
 * it, and a last one yields ConnectivityState.unknown().
 */
package app.session2

import app.api.PassengerApiService
import app.api.Retryable
import app.api.foldResult
import app.userprofile.UserProfileRepository
import app.userprofile.UserProfile
import app.util.result.Result
import app.util.result.dataOrNull
import app.util.result.success
import connectivity.ConnectivityState
import java.util.Optional
import kotlinx.coroutines.rx2.awaitFirst

class DefaultUpdateUserFlagsAction(
    private val iokiService: PassengerApiService,
    private val userProfileRepository: UserProfileRepository,
    private val getUserProfileAction: ProviderNotificationsEvents,
) : UserFlagsRequester {
    /**
     * Suspends until the repository emits a profile, then reads the version from that first
     * emission only.
     */
    private suspend fun getCurrentUserVersion(): Int =
        userProfileRepository.observeUserProfile().awaitFirst().get().version

    override suspend operator fun invoke(userFlags: UserFlags): Result<Unit, ConnectivityState> {
        return Retryable.retryOnConflict(
            {
                Optional.ofNullable(
                    userFlags.toUserFlagsRequest(getCurrentUserVersion()),
                )
            },
            {
                // If the fetch fails, dataOrNull gives null, so an empty Optional is returned
                // instead of a request.
                val userVersion = getUserProfileAction.invoke().dataOrNull()?.version
                Optional.ofNullable(
                    userVersion?.let { userFlags.toUserFlagsRequest(it) },
                )
            },
            { request ->
                request.orElse(null)?.let {
                    // Only a present request is sent. An empty Optional skips the call and yields
                    // ConnectivityState.unknown().
                    iokiService.updateUserFlags(it).foldResult(
                        onSuccess = { success(Unit) },
                        onApiError = {
                            // A conflict makes the update run again with a freshly fetched user version
                            if (it.httpStatusCode == 409) {
                                // The conflict is thrown rather than returned so retryOnConflict
                                // can catch it. Any other API status, such as 400 or 500, maps to
                                // unknown.
                                throw Retryable.ConflictException
                            }
                            ConnectivityState.unknown()
                        },
                        onConnectivityError = { ConnectivityState.connectivity() },
                        onGenericError = { ConnectivityState.unknown() },
                    )
                } ?: ConnectivityState.unknown()
            },
            { ConnectivityState.unknown() },
        )
    }
}
