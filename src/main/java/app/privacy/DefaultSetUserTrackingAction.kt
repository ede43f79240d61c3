package app.privacy

import app.user.UpdateUserUseCase
import app.util.result.Result
import app.util.result.map
import com.dormeria.lib.api.models.ApiUpdateUserRequest
import connectivity.ConnectivityState

/**
 * Turns analytics tracking on or off for the user; answers the user's new version and the
 * tracking setting the server keeps.
 */
class DefaultSetUserTrackingAction(
    private val userUpdater: UpdateUserUseCase
) : VersionApi {

    override suspend fun fetchVersionState(version: Int, on: Boolean): Result<VersionApi.Data, ConnectivityState> =
        userUpdater.updateUser(ApiUpdateUserRequest(version = version, tracking = on))
            .map { VersionApi.Data(it.version, it.isTrackingEnabled) }
}
