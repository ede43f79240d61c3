/*
 * Wraps the passenger API so that the overridden calls returning user data, once they succeed,
 * push that user into the profile holder before handing the result back. Other calls pass straight
 * through to the delegate inherited from ForwardingApiService. A shared helper extracts the user
 * from a success and leaves failures untouched.
 */
package app.userprofile

import app.api.ApiResult
import app.api.PassengerApiService
import app.api2.ForwardingApiService
import com.dormeria.lib.api.models.ApiAuthenticatedUserResponse
import com.dormeria.lib.api.models.ApiMarketingResponse
import com.dormeria.lib.api.models.ApiSignUpRequest
import com.dormeria.lib.api.models.ApiUpdatePhoneNumberRequest
import com.dormeria.lib.api.models.ApiUpdateUserRequest

internal class SuspendingUserProfileServiceDecorator(
    iokiService: PassengerApiService,
    private val userProfileUpdater: LogoutAware,
) : ForwardingApiService(iokiService) {

    /**
     * Returns the same result via apply, so callers see the delegate's outcome unchanged; the
     * profile update is only a side effect, run for Success results.
     */
    private inline fun <T> ApiResult<T>.updateProfileFromResult(
        block: (ApiResult.Success<T>) -> ApiAuthenticatedUserResponse,
    ): ApiResult<T> =
        apply {
            if (this is ApiResult.Success) {
                val profile = block(this)
                userProfileUpdater.setUserProfile(profile.toUserProfile())
            }
        }

    /**
     * Marketing responses nest the user, so the profile comes from data.user rather than data.
     */
    override suspend fun enableMarketing(): ApiResult<ApiMarketingResponse> =
        delegate
            .enableMarketing()
            .updateProfileFromResult { it.data.user }

    override suspend fun updatePhoneNumber(
        request: ApiUpdatePhoneNumberRequest,
    ): ApiResult<ApiAuthenticatedUserResponse> =
        delegate.updatePhoneNumber(request).updateProfileFromResult { it.data }

    override suspend fun signUp(
        request: ApiSignUpRequest,
    ): ApiResult<ApiAuthenticatedUserResponse> =
        delegate.signUp(request).updateProfileFromResult { it.data }

    override suspend fun updateUser(
        request: ApiUpdateUserRequest,
    ): ApiResult<ApiAuthenticatedUserResponse> =
        delegate.updateUser(request).updateProfileFromResult { it.data }

    /**
     * A plain read also refreshes the stored profile.
     */
    override suspend fun getCurrentUser(): ApiResult<ApiAuthenticatedUserResponse> =
        delegate.getCurrentUser().updateProfileFromResult { it.data }

    override suspend fun disableMarketing(): ApiResult<ApiMarketingResponse> =
        delegate
            .disableMarketing()
            .updateProfileFromResult { it.data.user }
}
