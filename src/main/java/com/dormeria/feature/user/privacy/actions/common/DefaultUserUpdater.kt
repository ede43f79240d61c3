/*
 * Sends a user update to the service and maps the reply to a UserProfile. It hands
 * Retryable.retryOnConflict the original request, a way to rebuild that request with the server's
 * current version, the update call itself, and the count 1.
 */
package com.dormeria.feature.user.privacy.actions.common

import com.dormeria.api.models.ApiUpdateUserRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Retryable
import com.dormeria.api.service.mapResultOrError
import com.dormeria.plugins.userprofile.UserProfile
import com.dormeria.plugins.userprofile.toUserProfile
import io.reactivex.Single

class DefaultUserUpdater(private val iokiService: IokiService) : UserUpdater {
  override fun updateUser(updateUserRequest: ApiUpdateUserRequest): Single<UserProfile> {
    return Retryable.retryOnConflict(
      { Single.just(updateUserRequest) },
      { refreshRequestVersion(updateUserRequest) },
      { request ->
        iokiService
          .updateUser(request)
          .mapResultOrError()
          .map { it.toUserProfile() }
      },
      1
    )
  }

  /**
   * Fetches the current user and copies only its version into the request, leaving every other
   * field as the caller sent it.
   */
  private fun refreshRequestVersion(request: ApiUpdateUserRequest): Single<ApiUpdateUserRequest> =
    iokiService.getUser()
      .mapResultOrError()
      .map { request.copy(version = it.version) }
}
