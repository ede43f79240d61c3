package editname

import app.session2.ApiCaller
import app.util.result.Result
import connectivity.ConnectivityState

/** Changes only the names; the company name stays as it is (null is not sent). */
suspend fun ApiCaller.editUserProfile(newFirstName: String?, newLastName: String?): Result<Unit, ConnectivityState> =
    editUserProfile(newFirstName, newLastName, null)
