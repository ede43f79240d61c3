package app.privacy

import app.user.UpdateUserUseCase
import app.util.result.Result
import app.util.result.map
import com.dormeria.lib.api.models.ApiEmail
import com.dormeria.lib.api.models.ApiUpdateUserRequest
import connectivity.ConnectivityState

/**
 * Turns ride receipts by e-mail to [email] on or off; answers the user's new version and the
 * receipt setting the server keeps.
 */
class DefaultSetUserReceiptAction(
    private val userUpdater: UpdateUserUseCase
) : ReceiptApi {

    override suspend fun sendReceiptData(
        version: Int,
        email: String,
        on: Boolean
    ): Result<ReceiptData, ConnectivityState> =
        userUpdater.updateUser(
            ApiUpdateUserRequest(version = version, email = ApiEmail(emailAddress = email, receipt = on))
        ).map { ReceiptData(it.version, it.receipt ?: on) }
}
