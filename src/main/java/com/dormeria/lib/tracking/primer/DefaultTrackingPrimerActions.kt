/*
 * Loads the privacy policy URL and sets the user's tracking flag through the service. Every
 * outcome becomes a Success or Error result instead of a failed stream. Each Result branch logs by
 * kind: API errors through logApiError, connectivity errors as warnings and generic ones as
 * errors. Patching takes its version from the first cached user profile. On a 409 conflict it
 * fetches the user from the server and sends one more update with that version.
 */
package com.dormeria.lib.tracking.primer

import com.dormeria.api.models.ApiUpdateUserRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.plugins.userprofile.UserProfileRepository

import io.reactivex.Single

/**
 * Keeps no state beyond the service and profile repository it is given.
 */
class DefaultTrackingPrimerActions(
    private val iokiService: IokiService,
    private val userProfileRepository: UserProfileRepository
) : TrackingPrimerActions {
    /**
     * Maps the client info result to the URL. Thrown stream errors are logged at error level and
     * then become PrivacyPolicyResult.Error, so subscribers never receive onError.
     */
    override fun getPrivacyPolicyUrl(): Single<PrivacyPolicyResult> {
        return iokiService
            .requestClientInfo()
            .map { result ->
                when (result) {
                    is Result.Success -> PrivacyPolicyResult.Success(result.data.privacyPolicyUrl)
                    is Result.Error.Api -> {
                        logApiError(result) { "error on loading privacy policy url" }
                        PrivacyPolicyResult.Error
                    }
                    is Result.Error.Connectivity -> {
                        // Connectivity failures are logged only as warnings, unlike generic
                        // errors.
                        logWarn(result.error)
                        PrivacyPolicyResult.Error
                    }
                    is Result.Error.Generic -> {
                        logError(result.error)
                        PrivacyPolicyResult.Error
                    }
                }
            }.doOnError { e ->
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, "Failed to get privacy policy URL", e)
                }
            }
            .onErrorReturnItem(PrivacyPolicyResult.Error)
    }

    /**
     * Builds a request with only the tracking flag set and the other profile fields null, using
     * the version of the first emitted profile. If the profile source completes without emitting,
     * firstOrError fails the stream, and the stream then ends as PatchUserResult.Error.
     */
    override fun patchUser(tracking: Boolean): Single<PatchUserResult> {
        return userProfileRepository
            .userProfile
            .firstOrError()
            .map { user ->
                ApiUpdateUserRequest(
                    user.valueUnsafe.version,
                    tracking = tracking,
                    firstName = null,
                    lastName = null,
                    email = null,
                    termsAccepted = null
                )
            }
            .flatMap { iokiService.updateUser(it) }
            .flatMap { result ->
                when (result) {
                    is Result.Success -> Single.just(PatchUserResult.Success)
                    is Result.Error.Api -> {
                        // A version conflict is retried with the user's current version from the server
                        if (result.isConflict409) {
                            // The retry's Single replaces this result, and any error it throws
                            // still reaches the doOnError and onErrorReturnItem below.
                            patchUserWithLatestVersion(tracking)
                        } else {
                            logApiError(result) { "error on updating user profile with tracking" }
                            Single.just(PatchUserResult.Error)
                        }
                    }
                    is Result.Error.Connectivity -> {
                        logWarn(result.error)
                        Single.just(PatchUserResult.Error)
                    }
                    is Result.Error.Generic -> {
                        logError(result.error)
                        Single.just(PatchUserResult.Error)
                    }
                }
            }.doOnError { e ->
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, "Failed to patch user with tracking data", e)
                }
            }.onErrorReturnItem(PatchUserResult.Error)
    }

    /**
     * Called only after a 409: fetches the user from the server and patches with that version. It
     * has no error fallback of its own, so thrown errors surface in patchUser's handlers.
     */
    private fun patchUserWithLatestVersion(tracking: Boolean): Single<PatchUserResult> {
        return iokiService
            .getUser()
            .flatMap { result ->
                when (result) {
                    is Result.Success -> patchUserWithExactVersion(tracking, result.data.version)
                    is Result.Error.Api -> {
                        logApiError(result) { "error on loading latest user version" }
                        Single.just(PatchUserResult.Error)
                    }
                    is Result.Error.Connectivity -> {
                        logWarn(result.error)
                        Single.just(PatchUserResult.Error)
                    }
                    is Result.Error.Generic -> {
                        logError(result.error)
                        Single.just(PatchUserResult.Error)
                    }
                }
            }
    }

    /**
     * Sends a single update with the given version. A second 409 here is logged as an API error
     * and returned as Error, so a conflict is retried at most once.
     */
    private fun patchUserWithExactVersion(tracking: Boolean, userVersion: Int): Single<PatchUserResult> {
        return iokiService.updateUser(
            ApiUpdateUserRequest(
                userVersion,
                tracking = tracking,
                firstName = null,
                lastName = null,
                email = null,
                termsAccepted = null
            )
        ).map { result ->
            when (result) {
                is Result.Success -> PatchUserResult.Success
                is Result.Error.Api -> {
                    logApiError(result) { "error on updating user profile with latest version" }
                    PatchUserResult.Error
                }
                is Result.Error.Connectivity -> {
                    logWarn(result.error)
                    PatchUserResult.Error
                }
                is Result.Error.Generic -> {
                    logError(result.error)
                    PatchUserResult.Error
                }
            }
        }
    }
}
