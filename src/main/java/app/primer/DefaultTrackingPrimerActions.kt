/*
 * Lets the tracking primer fetch the privacy policy link and save the user's tracking choice on
 * the server, turning API failures into result values. Both public methods wrap suspend API calls
 * in Rx Singles that run on the IO dispatcher. Saving sends an update tagged with the locally held
 * profile version. When the server answers 409, the current user is fetched from the server and
 * the update is sent once more with that version. Failures are logged by kind: connectivity
 * problems as warnings, the rest as errors.
 */
package app.primer

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.userprofile.UserProfileRepository
import com.dormeria.lib.api.models.ApiUpdateUserRequest
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds no state of its own, so each call builds a fresh request chain.
 */
class DefaultTrackingPrimerActions(
    private val iokiService: PassengerApiService,
    private val userProfileRepository: UserProfileRepository,
) : PrimerActions {

    /**
     * Every failure branch of foldResult yields the same Error result, so callers can't tell a
     * connectivity problem from a server error; only the log entry differs.
     */
    override fun loadPrivacyPolicy(): Single<PrivacyPolicyResult> = rxSingle(Dispatchers.IO) {
        iokiService
            .getClientInfo()
            .foldResult(
                onSuccess = { PrivacyPolicyResult.Success(it.privacyPolicyUrl) },
                onApiError = { apiFailure ->
                    logApiError(apiFailure) { "error on loading privacy policy url" }
                    PrivacyPolicyResult.Error
                },
                onConnectivityError = {
                    logWarning(it.error)
                    PrivacyPolicyResult.Error
                },
                onGenericError = {
                    logError(it.error)
                    PrivacyPolicyResult.Error
                },
            )
    }

    /**
     * firstOrError takes only the current profile, so later profile emissions don't resend the
     * request. If the stream ends empty or get() throws, the error reaches doOnError and becomes
     * SubmitResult.Error.
     */
    override fun saveTrackingChoice(tracking: Boolean): Single<SubmitResult> = userProfileRepository.observeUserProfile()
        .firstOrError()
        .map { user ->
            ApiUpdateUserRequest(
                version = user.get().version,
                tracking = tracking,
            )
        }
        .flatMap { request ->
            rxSingle(Dispatchers.IO) {
                iokiService.updateUser(request)
            }
        }
        .flatMap { result ->
            when (result) {
                is ApiResult.Success -> Single.just(SubmitResult.Success)
                is ApiResult.Failure.ApiFailure.Generic -> {
                    // 409: the stored version is outdated, retry with the latest one from the server
                    if (result.httpStatusCode == 409) {
                        // This is the only retry. The second attempt goes through
                        // patchUserWithExactVersion, whose fold maps a further 409 to Error rather
                        // than looping.
                        patchUserWithLatestVersion(tracking)
                    } else {
                        logApiError(result) { "error on updating user profile with tracking" }
                        Single.just(SubmitResult.Error)
                    }
                }
                is ApiResult.Failure.ApiFailure.Intercepted -> {
                    logApiError(result) { "error on updating user profile with tracking" }
                    Single.just(SubmitResult.Error)
                }
                is ApiResult.Failure.Connectivity -> {
                    logWarning(result.error)
                    Single.just(SubmitResult.Error)
                }
                is ApiResult.Failure.GenericError -> {
                    logError(result.error)
                    Single.just(SubmitResult.Error)
                }
            }
        }
        .doOnError { error ->
            logError(error) { "Failed to patch user with tracking data" }
        }
        .onErrorReturnItem(SubmitResult.Error)

    /**
     * Sends the update with the given version instead of the stored profile's version. Every
     * failure kind collapses to SubmitResult.Error after logging.
     */
    private fun patchUserWithExactVersion(
        tracking: Boolean,
        version: Int,
    ): Single<SubmitResult> = rxSingle(Dispatchers.IO) {
        val updateUserRequest = ApiUpdateUserRequest(
            version = version,
            tracking = tracking,
        )
        iokiService.updateUser(updateUserRequest)
            .foldResult(
                onSuccess = { SubmitResult.Success },
                onApiError = { logApiError(it) { "error on updating user profile with tracking" }; SubmitResult.Error },
                onConnectivityError = { logWarning(it.error); SubmitResult.Error },
                onGenericError = { logError(it.error); SubmitResult.Error }
            )
    }

    /**
     * Reads the server's current user so that its version, not the locally cached one, is used. If
     * that read fails in any way, no update is attempted.
     */
    private fun patchUserWithLatestVersion(tracking: Boolean): Single<SubmitResult> {
        return rxSingle(Dispatchers.IO) {
            iokiService.getCurrentUser()
        }.flatMap { result ->
            when (result) {
                is ApiResult.Success -> patchUserWithExactVersion(tracking, result.data.version)
                is ApiResult.Failure.ApiFailure.Generic -> {
                    logApiError(result) { "error on updating user profile with tracking" }
                    Single.just(SubmitResult.Error)
                }
                is ApiResult.Failure.ApiFailure.Intercepted -> {
                    logApiError(result) { "error on updating user profile with tracking" }
                    Single.just(SubmitResult.Error)
                }
                is ApiResult.Failure.Connectivity -> {
                    logWarning(result.error)
                    Single.just(SubmitResult.Error)
                }
                is ApiResult.Failure.GenericError -> {
                    logError(result.error)
                    Single.just(SubmitResult.Error)
                }
            }
        }
    }
}
