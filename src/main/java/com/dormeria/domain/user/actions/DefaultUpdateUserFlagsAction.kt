/*
 * Sends the caller's user flags to the service, tagged with a user profile version, and reduces
 * the outcome to Success or Error. The first request uses the version of the stored profile. The
 * retry path builds each later request from a freshly loaded profile version. Requests are sent
 * through `perform`.
 */
package com.dormeria.domain.user.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Retryable
import com.dormeria.api.service.map
import com.dormeria.lib.user.actions.GetUserProfileAction
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.plugins.userprofile.getPresentUserProfile
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class DefaultUpdateUserFlagsAction @Inject constructor(
    private val iokiService: IokiService,
    private val userProfileRepository: UserProfileRepository,
    private val getUserProfileAction: GetUserProfileAction
) : UpdateUserFlagsAction {
    /**
     * Success, API, connectivity and generic failures are all collapsed into one Error result, so
     * callers cannot tell them apart.
     */
    override suspend operator fun invoke(userFlags: UserFlags): UpdateUserFlagsAction.Result {
        // Read once before the retry chain starts; only the first attempt uses this value.
        val currentVersion = getCurrentUserVersion()

        return Retryable.retryOnConflict(
            startWith = { Single.just(userFlags.toApiUserFlags(currentVersion)) },
            retryWith = {
                getUserProfileAction().map { result ->
                    when (result) {
                        is GetUserProfileAction.Result.Success ->
                            userFlags.toApiUserFlags(result.userProfile.version)
                        // Throwing here fails the retry `Single`, so no request is built.
                        GetUserProfileAction.Result.Error,
                        GetUserProfileAction.Result.Interrupted,
                        -> throw UserProfileException()
                    }
                }
            },
            perform = {
                iokiService.updateUserFlags(it)
            }
        ).await().map(
            onSuccess = {
                UpdateUserFlagsAction.Result.Success
            },
            onApiError = {
                UpdateUserFlagsAction.Result.Error
            },
            onConnectivityError = {
                UpdateUserFlagsAction.Result.Error
            },
            onGenericError = {
                UpdateUserFlagsAction.Result.Error
            }
        )
    }

    /**
     * Suspends until the repository emits a present profile and uses only the first one.
     */
    private suspend fun getCurrentUserVersion() =
        userProfileRepository.getPresentUserProfile().awaitFirst().version
}
