/*
 * Updates the current user's first name, last name and email address. It reads the profile version
 * from the repository, builds an update request with that version, and sends it to the service. If
 * the server answers with a 409 conflict, the code refetches the profile and retries with the
 * fresher version. Every error ends as a logged Failure rather than an error signal, so callers
 * only ever receive Success or Failure.
 */
package com.dormeria.domain.user.actions

import com.dormeria.api.models.ApiUpdateUserRequest
import com.dormeria.api.service.HttpStatusCode
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Retryable
import com.dormeria.api.service.mapResult
import com.dormeria.lib.logger.logApiError
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.lib.user.actions.GetUserProfileAction
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.utils.extensions.mapPresent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class DefaultEditUserProfileAction @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    private val getUserProfileAction: GetUserProfileAction,
    private val iokiService: IokiService
) : EditUserProfileAction {

    override operator fun invoke(
        firstName: String,
        lastName: String,
        emailAddress: String
    ): Single<EditUserProfileAction.Result> = getCurrentUserVersion()
        .map { version ->
            ApiUpdateUserRequest(
                version,
                firstName,
                lastName,
                emailAddress.toEmail(),
                null,
                null
            )
        }
        .flatMapCompletable(::updateUserWithConflictResolution)
        .toSingleDefault<EditUserProfileAction.Result>(EditUserProfileAction.Result.Success)
        .onErrorReturn { e ->
            logWarn(e) { "Failed to edit user name" }
            // Errors from reading the version, refetching the profile or the update call all reach
            // this point and become Failure.
            EditUserProfileAction.Result.Failure
        }

    /**
     * Takes the version from the first element the mapped profile stream emits; if that stream
     * completes without one, firstOrError signals an error, which invoke turns into Failure.
     */
    private fun getCurrentUserVersion(): Single<Int> = userProfileRepository
        .userProfile.mapPresent()
        .map { it.version }
        .firstOrError()

    /**
     * The retry passes in maxRetries = 1, so a conflict leads to at most one refetch and resend
     * under that setting.
     */
    private fun updateUserWithConflictResolution(updateUserRequest: ApiUpdateUserRequest): Completable =
        Retryable.retryOnConflict(
            maxRetries = 1,
            startWith = { Single.just(updateUserRequest) },
            retryWith = {
                getUserProfileAction()
                    .map { result ->
                        when (result) {
                            is GetUserProfileAction.Result.Success -> {
                                // Only the version is replaced, so the names and email from the
                                // user's edit are kept on retry.
                                updateUserRequest.copy(
                                    version = result.userProfile.version
                                )
                            }
                            // A failed or interrupted refetch throws, which ends the retry and
                            // yields Failure.
                            GetUserProfileAction.Result.Error,
                            GetUserProfileAction.Result.Interrupted -> {
                                throw GetUserProfileException()
                            }
                        }
                    }
            },
            perform = { request ->
                iokiService.updateUser(request).mapResult(
                    onSuccess = { },
                    onApiError = {
                        if (it.httpStatusCode == HttpStatusCode.CONFLICT_409) {
                            // Only this exception marks a conflict for Retryable; every other
                            // error path throws GetUserProfileException instead.
                            throw Retryable.ConflictException
                        } else {
                            logApiError(it) { "error on updating user" }
                            throw GetUserProfileException()
                        }
                    },
                    onConnectivityError = {
                        logWarn(it.error)
                        throw GetUserProfileException()
                    },
                    onGenericError = {
                        logError(it.error)
                        throw GetUserProfileException()
                    }
                )
            }
        )
            .ignoreElement()
}
