/*
 * Runs the remote reload and calls logout inside map on its Result, so logout only happens on the
 * reload's success path.
 */
package app.ride.concession

import app.session2.LogoutUserAction
import app.util.result.Result
import app.util.result.map
import connectivity.ConnectivityState

internal class DefaultDeleteAndLogoutUserAction(
    private val deleteUserAction: ConcessionRemoteSource,
    private val logoutUserAction: LogoutUserAction,
) : ConcessionDataSource {
    override suspend fun load(): Result<Unit, ConnectivityState> =
        deleteUserAction.reload()
            .map {
                logoutUserAction.logout()
            }
}
